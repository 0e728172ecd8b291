package app.weldetix

import loadmore.CommonLoadMoreView

/**
 * Load-more footer of the institution trend list in its main (code) mode; the sector list uses the
 * plain footer. It shows the same loading, failed and end states.
 */
class InstitutionLoadMoreView : CommonLoadMoreView()
