/*
 * Declares no fields, so Gson reading a JSON object into it skips every key.
 */
package com.tortetor.lfctvgoapp.model.searchfeed;

import java.io.Serializable;

public class AdditionalInfo implements Serializable {
}
