package com.soltetec.base.data.course

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 课程详情里的"上次学习"记录（CourseDetailBean.lastLearned）。
 * No caller reads its fields yet, so none are declared.
 */
@Parcelize
class LastLearnedBean : Parcelable
