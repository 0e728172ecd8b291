/*
 * Adds nothing to ChartCardTitleViewModel and only serves as the fragment's view-model type.
 */
package com.soltetec.meta.ui.fragment.employee

import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel

class EmployeeViewModel : ChartCardTitleViewModel() {


}
