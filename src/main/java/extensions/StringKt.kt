package extensions

import app.support.numbers.orSpacedDashes

/**
 * Property form of the placeholder for missing text: null or empty gives "- -".
 */
val String?.orSpacedDashes: String
    get() = orSpacedDashes()
