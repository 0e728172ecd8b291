package app.obralia

import app.domain.ServerType.UserApiType
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys

object HttpApiHolder {

    /**
     * ObraLia, built on the first get() against the UserApi domain, which serves the same
     * rjhy-system icon endpoint. Later domain changes are not picked up.
     */
    @JvmField
    val obraLiaHolder: Supplier<ObraLia> = Suppliers.memoize {
        RetrofitFactory.createRetrofitASync(ConfigKeys.serverDomainOf(UserApiType)).create(ObraLia::class.java)
    }
}
