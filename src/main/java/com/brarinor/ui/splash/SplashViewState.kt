package com.brarinor.ui.splash

/** The splash screen has no state of its own to show. */
class SplashViewState
