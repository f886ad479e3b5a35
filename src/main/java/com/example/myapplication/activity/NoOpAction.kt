package com.example.myapplication.activity

/**
 * This class do nothing
 */
object NoOpAction : () -> Unit {

    override fun invoke() {

    }
}
