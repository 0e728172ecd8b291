package app.service;

/**
 * The playback service PlayerManager2 exposes through getPlayerService(). Callers only pass it
 * around, so it declares no members.
 */
public interface PlayerService {
}
