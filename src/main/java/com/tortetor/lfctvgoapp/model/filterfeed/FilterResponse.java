package com.tortetor.lfctvgoapp.model.filterfeed;

import unnamed.asi;
import unnamed.ask;

/**
 * Holds the "matches" and "browse" sections; either stays null when nothing sets it.
 */
public class FilterResponse
{

    @asi
    @ask(a = "matches")
    private Matches matches;
    @asi
    @ask(a = "browse")
    private Browse browse;

    public Matches getMatches ()
    {
        return matches;
    }

    public void setMatches (Matches matches)
    {
        this.matches = matches;
    }

    public Browse getBrowse ()
    {
        return browse;
    }

    public void setBrowse (Browse browse)
    {
        this.browse = browse;
    }

}
