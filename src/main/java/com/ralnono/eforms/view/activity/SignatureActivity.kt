package com.ralnono.eforms.view.activity

import com.ralnono.eforms.misc.constants.ChecklistConstants

/**
 * The screen the submit validation opens when a mandatory signature is missing: the tabbed
 * checklist form turned to the category that holds the unsigned question (the intent's
 * ChecklistConstants.ID_INTENT_QUESTION_CATEGORY_INDEX), where the signature is taken and saved as
 * on any tab.
 */
class SignatureActivity : ChecklistTabsView() {

    override fun onResume() {
        val isFirstResume = !isLoaded
        super.onResume()
        if (isFirstResume) {
            checklistTabViewModel.setCurrentPage(
                intent.getIntExtra(ChecklistConstants.ID_INTENT_QUESTION_CATEGORY_INDEX, 0)
            )
        }
    }
}
