package button

/** The styles of an overlay's buttons (see app.mivetra.ButtonStyleSet). */
interface ButtonStyle
