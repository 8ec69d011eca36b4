package co.solvaza.library.views.base

/**
 * A screen that receives activity results through startActivityWithResult callbacks.
 */
interface ActivityResultListener
