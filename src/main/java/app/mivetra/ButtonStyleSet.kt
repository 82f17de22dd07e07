package app.mivetra

import button.ButtonStyle

/** The style resources of an overlay's confirm, cancel and close buttons. */
class ButtonStyleSet(
    val confirmButtonStyle: Int,
    val cancelButtonStyle: Int,
    val closeButtonStyle: Int
) : ButtonStyle
