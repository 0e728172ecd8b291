/*
 * Exposes lazily created Retrofit services for the research and analyst APIs, each built once on
 * first access against the domain configured for its ServerType.
 */
@file:JvmName("ResearchApis")

package app.research

import com.soltetec.domainconfig.ServiceDomain as ServerType
import com.sina.ggt.httpprovider.RetrofitFactory
import domain.ConfigKeys

val researchApi: ResearchApi by lazy {
    RetrofitFactory.createRetrofitASync(
        ConfigKeys.getServerDomain(ServerType.GOLD_RESEARCH),
    ).create(ResearchApi::class.java)
}

val analystApi: AnalystApi by lazy {
    RetrofitFactory.createRetrofitASync(
        ConfigKeys.getServerDomain(
            ServerType.NEW_STOCK_JUPITER
        ),
    )
        .create(AnalystApi::class.java)
}
