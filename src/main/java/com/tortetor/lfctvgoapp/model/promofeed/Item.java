package com.tortetor.lfctvgoapp.model.promofeed;

/**
 * Carries no fields; whatever JSON arrives under "item" is dropped.
 */
public class Item{
}
