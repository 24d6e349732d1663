package com.ralnono.eforms.misc.helper

/**
 * What a change of a form-level question's value asks for; MAKE_PICTURE opens the camera.
 */
class ValueChangeAction(val action: String) {
    companion object {
        const val MAKE_PICTURE = "MakePicture"
    }
}
