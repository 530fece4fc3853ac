/*
 * Wraps the programme list that Gson binds from the JSON key of that name. If the key is absent
 * the list stays null, so callers of getProgramme should expect null as well as an empty list.
 */
package com.tortetor.lfctvgoapp.model.schedule;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * EPG details for scheduler object.
 */
public class Schedule {
    @SerializedName("programme")
    private List<Programme> programme;

    public void setProgramme(List<Programme> programme) {
        this.programme = programme;
    }

    public List<Programme> getProgramme() {
        return programme;
    }

    @Override
    public String toString() {
        return "Schedule{" +
                "programme = '" + programme + '\'' +
                "}";
    }
}
