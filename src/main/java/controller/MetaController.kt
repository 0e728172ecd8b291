package controller

/**
 * Controller slot of the meta home screen (MetaVirtualMainFragment.metaController).
 */
class MetaController
