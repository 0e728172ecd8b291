/*
 * Holds one named score with derived integer and floored views.
 */
package com.soltetec.meta.data

import app.support.numbers.toFloatOrZero

data class ValueScoreItem(var name: String = "", var score: Float? = 0f) {
    val scoreInt: Int
        get() {
            // Truncates toward zero: 7.9 gives 7, and a null score gives 0.
            return score?.toInt() ?: 0
        }

    val limitScore: Float
        get() {
            val score = this.score.toFloatOrZero()
            // Floors the score at 2: 1.5 gives 2, while 3.7 stays 3.7.
            return if (score<2){
                2F
            }else{
                score
            }
        }
}
