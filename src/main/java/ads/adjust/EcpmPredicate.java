/*
 * Accepts an eCPM value only when the rule's threshold is non-negative and the value reaches it.
 */
package ads.adjust;

import com.xiaozhou.gremorelib.feedevent.RuleUnit;

import java.util.function.Predicate;

public final class EcpmPredicate implements Predicate<Float> {
    public final RuleUnit rule;

    public EcpmPredicate(RuleUnit rule) {
        this.rule = rule;
    }


    @Override
    public final boolean test(Float ecpm) {
        // A negative threshold rejects everything. With threshold 1.5, the values 1.5 and 2.0 pass
        // and 1.4 fails; a null argument throws when it is unboxed.
        return rule.ecpm_threshold >= 0 && ecpm >= rule.ecpm_threshold;
    }
}
