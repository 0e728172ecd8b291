/*
 * Implements the function type directly, so an instance can be passed wherever a
 * (OptionalDiagnosisBubbleBean) -> Unit callback is expected.
 */
package com.soltetec.meta.model

import com.sina.ggt.httpprovidermeta.data.optional.fennero.OptionalDiagnosisBubbleBean

/**
 * 获取自选诊断气泡结果回调，将气泡列表发布到 [MetaDiagnosisModel.optionalDiagnosisBubble]
 *
 * @param model [MetaDiagnosisModel]
 */
internal class FetchOptionalDiagnosisBubbleCallback(
    private val model: MetaDiagnosisModel
) : (OptionalDiagnosisBubbleBean) -> Unit {

    override fun invoke(it: OptionalDiagnosisBubbleBean) {
        // Only the bean's bubbles list is posted, not the whole bean.
        model.optionalDiagnosisBubble.postValue(it.bubbles)
    }
}
