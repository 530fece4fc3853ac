/*
 * HashMap that stores a list of values under each key.
 */
package com.tortetor.lfctvgoapp.utils;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("serial")
public class MultiMap<K, V> extends HashMap<K, List<V>> {
}
