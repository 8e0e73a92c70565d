/*
 * The program's start on its host, Robolectric (`mvn -B test -Dtest=Start`): runs the app as a phone
 * would, then prints the screen on top and writes it as target/screen.png.
 */
package com.oblania.work.memberisasiasli.host

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics make drawing the view produce real pixels for the PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        Host.launch()
        Host.show(File("target/screen.png"))
    }
}
