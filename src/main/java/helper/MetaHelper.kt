package helper

/**
 * Helper slot of the meta home screen (MetaVirtualMainFragment.metaHelper).
 */
class MetaHelper
