package video

/**
 * Replay helper type held by NicePreviousFragment. Its only importer keeps a nullable reference
 * and calls no members, so the class declares none.
 */
class ReplayHelper
