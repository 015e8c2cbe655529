/*
 * Stand-in for the UACalc library (uacalc.jar), which no registry serves: the members that the
 * modules call, written from their callers.
 */
package org.uacalc.terms;

import java.util.Map;

import org.uacalc.alg.BasicAlgebra;

/** A variable, equal to any variable of the same name. */
public class VariableImp implements Term {
    private final String name;

    public VariableImp(String name) {
        this.name = name;
    }

    @Override
    public int intEval(BasicAlgebra algebra, Map<?, ?> map) {
        return ((Number) map.get(this)).intValue();
    }

    @Override
    public Term substitute(Map<?, ?> map) {
        return map.containsKey(this) ? (Term) map.get(this) : this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VariableImp && name.equals(((VariableImp) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
