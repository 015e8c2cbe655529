/*
 * Stand-in for the UACalc library (uacalc.jar), which no registry serves: the members that the
 * modules call, written from their callers.
 */
package org.uacalc.terms;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.uacalc.alg.BasicAlgebra;

/** An operation symbol applied to terms; printed as f(x,y), or as f alone for a constant. */
public class NonVariableTerm implements Term {
    private final String symbol;
    private final List<Term> children;

    public NonVariableTerm(String symbol, List<Term> children) {
        this.symbol = symbol;
        this.children = children;
    }

    @Override
    public int intEval(BasicAlgebra algebra, Map<?, ?> map) {
        int[] args = new int[children.size()];
        for (int k = 0; k < args.length; k++) {
            args[k] = children.get(k).intEval(algebra, map);
        }
        return algebra.getOperation(symbol).intValueAt(args);
    }

    @Override
    public Term substitute(Map<?, ?> map) {
        List<Term> substituted = new ArrayList<Term>();
        for (Term child : children) {
            substituted.add(child.substitute(map));
        }
        return new NonVariableTerm(symbol, substituted);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NonVariableTerm && symbol.equals(((NonVariableTerm) other).symbol)
                && children.equals(((NonVariableTerm) other).children);
    }

    @Override
    public int hashCode() {
        return 31 * symbol.hashCode() + children.hashCode();
    }

    @Override
    public String toString() {
        if (children.isEmpty()) {
            return symbol;
        }
        StringBuilder text = new StringBuilder(symbol).append('(');
        for (int k = 0; k < children.size(); k++) {
            text.append(k == 0 ? "" : ",").append(children.get(k));
        }
        return text.append(')').toString();
    }
}
