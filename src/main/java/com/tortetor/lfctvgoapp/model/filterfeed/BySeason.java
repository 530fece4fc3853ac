package com.tortetor.lfctvgoapp.model.filterfeed;

/**
 * Carries no fields; whatever JSON arrives under "by_season" is dropped.
 */
public class BySeason
{
}
