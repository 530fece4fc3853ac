/*
 * Declares nothing, so any JSON object parsed into it loses all its content.
 */
package com.tortetor.lfctvgoapp.model.searchfeed;

import java.io.Serializable;

public class PromoItemMetadata implements Serializable {
}
