package com.tortetor.lfctvgoapp.model.promofeed;

/**
 * Carries no fields; whatever JSON arrives under "references" is dropped.
 */
public class ReferencesItem{
}
