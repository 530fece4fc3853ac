package com.tortetor.lfctvgoapp.model.promofeed;

/**
 * Carries no fields; whatever JSON arrives under "tags" is dropped.
 */
public class TagsItem{
}
