package com.soltetec.newstar.module.north.northstar.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.jupiter.databinding.NorthStartTipDialogBinding

/**
 * 北向星空提示：how to read and use the map.
 * The text comes from the layout; a tap anywhere on the card closes it.
 */
class NorthStarTipDialog : JupiterBaseDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = NorthStartTipDialogBinding.inflate(inflater, container, false)
        binding.root.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
    }
}
