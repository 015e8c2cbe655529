/*
 * Stand-in for the UACalc library (uacalc.jar), which no registry serves: the members that the
 * modules call, written from their callers.
 */
package org.uacalc.terms;

import java.util.Map;

import org.uacalc.alg.BasicAlgebra;

/** A term: a variable, or an operation symbol applied to terms. Terms are equal by structure. */
public interface Term {
    /** The value's element index, where map gives each variable an Integer element index. */
    int intEval(BasicAlgebra algebra, Map<?, ?> map);

    /** The value as an element of algebra. */
    default Object eval(BasicAlgebra algebra, Map<?, ?> map) {
        return algebra.getElement(intEval(algebra, map));
    }

    /** This term with each variable that map holds replaced by the term map gives it. */
    Term substitute(Map<?, ?> map);
}
