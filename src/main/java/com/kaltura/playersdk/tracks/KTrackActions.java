/*
 * Declares an overload pair, one taking a track type and index and one returning an item list,
 * plus four empty listener interfaces.
 */
package com.kaltura.playersdk.tracks;

import java.util.List;

import unnamed.Item;

public interface KTrackActions {
    void a(TrackType type, int index);

    List<Item> a();

    interface EventListener {

    }

    interface AudioTrackEventListener {

    }

    interface TextTrackEventListener {

    }

    interface VideoTrackEventListener {

    }
}
