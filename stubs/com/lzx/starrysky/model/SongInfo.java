// Stand-in for StarrySky 2.x (com.lzx.starrysky), not served by a reachable registry: only the members this app calls.
package com.lzx.starrysky.model;

/** One song: id, play URL and display data. */
public class SongInfo {
    private String songId = "";
    private String songUrl = "";
    private String songName = "";
    private String artist = "";
    private String songCover = "";
    private long duration = -1;

    public String getSongId() { return songId; }

    public void setSongId(String songId) { this.songId = songId; }

    public String getSongUrl() { return songUrl; }

    public void setSongUrl(String songUrl) { this.songUrl = songUrl; }

    public String getSongName() { return songName; }

    public void setSongName(String songName) { this.songName = songName; }

    public String getArtist() { return artist; }

    public void setArtist(String artist) { this.artist = artist; }

    public String getSongCover() { return songCover; }

    public void setSongCover(String songCover) { this.songCover = songCover; }

    public long getDuration() { return duration; }

    public void setDuration(long duration) { this.duration = duration; }
}
