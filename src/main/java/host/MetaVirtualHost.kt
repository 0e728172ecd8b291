package host

/**
 * Implemented by an activity that hosts MetaVirtualMainFragment; the fragment keeps it from onAttach.
 */
interface MetaVirtualHost
