/*
 * Implements KotlinUnit with no members of its own, and its constructor ignores the
 * IndividualFragment it receives.
 */
package app.stock.summary;

import com.soltetec.newstar.module.quote.detail.individual.IndividualFragment;

import app.chart3.KotlinUnit;

public final class IndividualModule implements KotlinUnit {
    public IndividualModule(IndividualFragment fragment) {
    }
}
