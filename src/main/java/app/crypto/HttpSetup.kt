/*
 * install gives RetrofitFactory a fresh HttpParameterGetter, and createParameterGetter is the one
 * place that picks that implementation.
 */
package app.crypto

import com.sina.ggt.httpprovider.ParameterGetter
import com.sina.ggt.httpprovider.RetrofitFactory

class HttpSetup {

    fun install() {
        RetrofitFactory.setParameterGetter(createParameterGetter())
    }

    fun createParameterGetter(): ParameterGetter {
        return HttpParameterGetter()
    }

}
