/*
 * Tests a logic by brute force over terms, where the logic is an object that supplies a universe,
 * a filter, an algebra and free algebras on one and two generators. protoalgebraic and
 * equivalential each build a list of element pairs and pass it to _reflexAndmpClean. That function
 * greedily picks reflexive binary terms until every listed pair has been pushed out of the filter.
 * truthEquational takes a different route: it keeps the one-variable equations that hold on the
 * filter, forms candidate filters as lists of unary terms, and compares substituted equations with
 * the pairs of a Leibniz congruence. The module body binds these functions as globals, and later
 * calls reach the Java methods through call_function, using the index stored in each PyCode. Local
 * slots follow the name arrays given to Py.newCode in the constructor, so getlocal(n) and those
 * arrays must stay in step.
 */
import java.util.Arrays;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyException;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyInteger;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

// this file contains the main functions that classify a logic (truthEquational, equivalential, protoalgebraic)
@APIVersion(33)
@MTime(1418471911000L)
public class LeibClasses$py extends PyFunctionTable implements PyRunnable {
    /**
     * The one instance, set by the constructor and handed to every Py.newCode as the function
     * table, so each code object dispatches back into this object's call_function.
     */
    static LeibClasses$py self;
    /**
     * Interned strings assigned in the constructor. The prefix and suffix strings are progress
     * text printed to standard output while the functions run.
     */
    static PyString TERM_PREFIX;
    static PyString MP_PREFIX;
    static PyString ANALYSING_PREFIX;
    static PyString SOURCE_PATH;
    static PyString REFLEXIVE_SUFFIX;
    static PyString VF_PREFIX;
    static PyString FALSED_MP_SUFFIX;
    /**
     * Name of the second variable. Binary terms from getFree2 are evaluated with both x and y
     * bound in the same assignment map.
     */
    static PyString Y_NAME;
    /**
     * Returned by _getKeyByValue when no map entry has the requested value, so callers receive -1
     * instead of a key.
     */
    static PyInteger MINUS_ONE;
    static PyString X_NAME;
    static PyString L_PREFIX;
    /**
     * truthEquational compares the number of basic filters with this value: two or fewer are used
     * as they are, while more are combined in groups whose size starts at this value.
     */
    static PyInteger TWO;
    static PyInteger ONE;
    /**
     * ZERO and ONE serve both as 0/1 flags (term reflexive, pair falsified, equation holds) and as
     * the indexes 0 and 1 into pairs and equations.
     */
    static PyInteger ZERO;
    /**
     * Code object for the module body, returned by getMain and run by main.
     */
    static PyCode module$0;
    /**
     * Each function's code object records its argument count, its local names and the index that
     * call_function switches on, from 1 up to 6.
     */
    static PyCode _reflexAndmpClean$1;
    static PyCode protoalgebraic$2;
    static PyCode equivalential$3;
    static PyCode _getKeyByValue$4;
    static PyCode truthEquational$5;
    /**
     * Code for the generator that truthEquational uses to collapse repeated intersections in
     * afilters.
     */
    static PyCode genexpr$6;

    /**
     * Module body, run once. Functions read names such as VariableImp, HashMap, intersect,
     * combinations and LeibnizCongruence as globals when they are called, so these names must be
     * supplied by the star imports below, before any function runs.
     */
    public PyObject f$0(PyFrame frame, ThreadState ts) {
        frame.setline(3);
        frame.setlocal("sys", imp.importOne("sys", frame, -1));
        frame.setline(4);
        frame.setlocal("itertools", imp.importOne("itertools", frame, -1));
        frame.setline(6);
        // Star imports copy the public names of the UACalc algebra and term packages, java.util
        // and the two helper modules straight into the module globals.
        imp.importAll("org.uacalc.alg", frame, -1);
        frame.setline(7);
        imp.importAll("org.uacalc.terms", frame, -1);
        frame.setline(9);
        imp.importAll("java.util", frame, -1);
        frame.setline(10);
        // from java.lang import Integer: universe elements are wrapped as Java Integer values
        // before they are put into the assignment maps used for evaluation.
        String[] importNames = new String[1];
        importNames[0] = "Integer";
        frame.setlocal("Integer", imp.importFrom("java.lang", importNames, frame, -1)[0]);
        frame.setline(12);
        imp.importAll("AuxItertools", frame, -1);
        frame.setline(13);
        imp.importAll("LeibCongruence", frame, -1);
        frame.setline(23);
        // Every function shares frame.f_globals, so protoalgebraic and equivalential look up
        // _reflexAndmpClean by name when they run, not when they are defined.
        frame.setlocal("_reflexAndmpClean",
                new PyFunction(frame.f_globals, Py.EmptyObjects, _reflexAndmpClean$1, (PyObject) null));
        frame.setline(74);
        frame.setlocal("protoalgebraic",
                new PyFunction(frame.f_globals, Py.EmptyObjects, protoalgebraic$2, (PyObject) null));
        frame.setline(141);
        frame.setlocal("equivalential",
                new PyFunction(frame.f_globals, Py.EmptyObjects, equivalential$3, (PyObject) null));
        frame.setline(198);
        frame.setlocal("_getKeyByValue",
                new PyFunction(frame.f_globals, Py.EmptyObjects, _getKeyByValue$4, (PyObject) null));
        frame.setline(204);
        // ast is bound before truthEquational runs. truthEquational relies on ast.literal_eval to
        // turn the string form of each Leibniz pair back into a Python sequence of indices.
        frame.setlocal("ast", imp.importOne("ast", frame, -1));
        frame.setline(206);
        frame.setlocal("truthEquational",
                new PyFunction(frame.f_globals, Py.EmptyObjects, truthEquational$5, (PyObject) null));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Greedy search over the binary terms of logic.getFree2(). A term counts only if it is
     * reflexive, that is, term(a, a) lands in the filter for every a in the universe. Each
     * reflexive term that maps some pair of mp outside the filter is added to delta, and those
     * pairs are struck from mp. Returns [True, delta] as soon as mp is empty, and when it starts
     * empty; otherwise [False, []] once the terms run out. Example: mp = [[0,1],[0,2]]; if t1
     * fails only at [0,1] and t2 only at [0,2], the result is [True, [t1, t2]].
     */
    public PyObject _reflexAndmpClean$1(PyFrame frame, ThreadState ts) {
        frame.setline(24);
        // Local slots follow reflexNames: 0 logic, 1 mp, 2 universe, 3 freeTerms, 4 filter, 5
        // algebra, 6 x, 7 y, 8 assign, 9 delta, then the loop variables.
        frame.setlocal(2, frame.getlocal(0).__getattr__("getUniverse").__call__(ts));
        frame.setline(25);
        frame.setlocal(3, frame.getlocal(0).__getattr__("getFree2").__call__(ts).__getattr__("getTerms").__call__(ts));
        frame.setline(26);
        frame.setlocal(4, frame.getlocal(0).__getattr__("getFilter").__call__(ts));
        frame.setline(28);
        frame.setlocal(5, frame.getlocal(0).__getattr__("getAlgebra").__call__(ts));
        frame.setline(29);
        // One HashMap is reused for every evaluation, never rebuilt. This works because both x and
        // y are put into it before each intEval, so no value left by an earlier term or pair can
        // leak into a later one.
        frame.setlocal(6, frame.getglobal("VariableImp").__call__(ts, X_NAME));
        frame.setline(30);
        frame.setlocal(7, frame.getglobal("VariableImp").__call__(ts, Y_NAME));
        frame.setline(31);
        frame.setlocal(8, frame.getglobal("HashMap").__call__(ts));
        frame.setline(32);
        PyObject[] deltaItems = Py.EmptyObjects;
        PyList delta = new PyList(deltaItems);
        Arrays.fill(deltaItems, null);
        frame.setlocal(9, delta);
        frame.setline(33);
        frame.setlocal(10, ZERO);
        frame.setline(34);
        // Py.printComma writes the prefix followed by a space, and println writes the starting mp
        // and ends the line.
        Py.printComma(MP_PREFIX);
        Py.println(frame.getlocal(1));
        frame.setline(35);
        // The binary terms are tried in getTerms order. Because the search is greedy, this order
        // decides which terms end up in delta and how soon mp empties.
        PyObject termIter = frame.getlocal(3).__iter__();

        while (true) {
            frame.setline(35);
            PyObject term = termIter.__iternext__();
            if (term == null) {
                frame.setline(68);
                // Reached when every term has been tried. Pairs still left in mp give [False, []].
                // An mp that starts empty needs no term, so it gives [True, []].
                if (frame.getlocal(1)._ne(new PyList()).__nonzero__()) {
                    frame.setline(69);
                    PyObject[] resultItems = new PyObject[2];
                    resultItems[0] = frame.getglobal("False");
                    PyObject[] noTermsItems = Py.EmptyObjects;
                    PyList noTerms = new PyList(noTermsItems);
                    Arrays.fill(noTermsItems, null);
                    resultItems[1] = noTerms;
                    PyList result = new PyList(resultItems);
                    Arrays.fill(resultItems, null);
                    frame.f_lasti = -1;
                    return result;
                }

                frame.setline(70);
                PyObject[] resultItems = new PyObject[2];
                resultItems[0] = frame.getglobal("True");
                resultItems[1] = frame.getlocal(9);
                PyList result = new PyList(resultItems);
                Arrays.fill(resultItems, null);
                frame.f_lasti = -1;
                return result;
            }

            frame.setlocal(11, term);
            frame.setline(36);
            Py.printComma(ANALYSING_PREFIX);
            Py.println(frame.getlocal(11).__getattr__("toString").__call__(ts));
            frame.setline(38);
            // r starts at 1 and drops to 0 at the first universe element a for which term(a, a)
            // lands outside the filter. An empty universe leaves r at 1, so every term then counts
            // as reflexive.
            frame.setlocal(12, ONE);
            frame.setline(39);
            PyObject universeIter = frame.getlocal(2).__iter__();

            while (true) {
                frame.setline(39);
                PyObject element = universeIter.__iternext__();
                if (element == null) {
                    break;
                }

                frame.setlocal(13, element);
                frame.setline(40);
                // Both variables receive the same element, which is what makes this the diagonal
                // test term(a, a).
                frame.getlocal(8).__getattr__("put").__call__(ts, frame.getlocal(6),
                        frame.getglobal("Integer").__call__(ts, frame.getlocal(13)));
                frame.setline(41);
                frame.getlocal(8).__getattr__("put").__call__(ts, frame.getlocal(7),
                        frame.getglobal("Integer").__call__(ts, frame.getlocal(13)));
                frame.setline(42);
                // intEval computes the term's value in the algebra under the current assignment.
                // The later not-in test checks membership in whatever collection getFilter
                // returned.
                frame.setlocal(14, frame.getlocal(11).__getattr__("intEval").__call__(ts, frame.getlocal(5), frame.getlocal(8)));
                frame.setline(44);
                if (frame.getlocal(14)._notin(frame.getlocal(4)).__nonzero__()) {
                    frame.setline(46);
                    frame.setlocal(12, ZERO);
                    // One element outside the filter is enough to make the term non-reflexive, so
                    // the rest of the universe is skipped.
                    break;
                }
            }

            frame.setline(48);
            // Terms that are not reflexive are skipped without touching mp or delta.
            if (frame.getlocal(12)._eq(ONE).__nonzero__()) {
                frame.setline(51);
                Py.printComma(TERM_PREFIX);
                Py.printComma(frame.getlocal(11).__getattr__("toString").__call__(ts));
                Py.println(REFLEXIVE_SUFFIX);
                frame.setline(52);
                // somefalse records whether this term falsified at least one pair, and notmp
                // gathers exactly those pairs so they can be removed afterwards.
                frame.setlocal(15, ZERO);
                frame.setline(53);
                PyObject[] notMpItems = Py.EmptyObjects;
                PyList notMp = new PyList(notMpItems);
                Arrays.fill(notMpItems, null);
                frame.setlocal(16, notMp);
                frame.setline(54);
                // The scan covers the current mp, which earlier terms may already have shrunk, so
                // each term is tested only against pairs that no earlier term has falsified.
                PyObject mpIter = frame.getlocal(1).__iter__();

                while (true) {
                    frame.setline(54);
                    PyObject pair = mpIter.__iternext__();
                    if (pair == null) {
                        frame.setline(62);
                        // Only a term that falsified something is kept. A reflexive term that
                        // falsifies no remaining pair is dropped, so delta never holds a term that
                        // removed nothing.
                        if (frame.getlocal(15)._eq(ONE).__nonzero__()) {
                            frame.setline(63);
                            frame.getlocal(9).__getattr__("append").__call__(ts, frame.getlocal(11));
                            frame.setline(64);
                            // newmp = [s for s in mp if s not in notmp]. For example, mp
                            // [[0,1],[0,2],[1,2]] with notmp [[0,2]] gives [[0,1],[1,2]], and the
                            // order of the survivors is kept.
                            PyObject newMp = new PyList();
                            frame.setlocal(19, newMp.__getattr__("append"));
                            frame.setline(64);
                            PyObject oldMpIter = frame.getlocal(1).__iter__();

                            while (true) {
                                frame.setline(64);
                                PyObject oldPair = oldMpIter.__iternext__();
                                if (oldPair == null) {
                                    frame.setline(64);
                                    frame.dellocal(19);
                                    frame.setlocal(18, newMp);
                                    frame.setline(65);
                                    frame.setlocal(1, frame.getlocal(18));
                                    frame.setline(66);
                                    PyObject remainingMp = frame.getlocal(1);
                                    PyObject[] emptyItems = Py.EmptyObjects;
                                    PyList emptyList = new PyList(emptyItems);
                                    Arrays.fill(emptyItems, null);
                                    // Returns early once a term has emptied mp. Later terms are
                                    // then never tried, so delta stays as short as the greedy
                                    // order allows.
                                    if (remainingMp._eq(emptyList).__nonzero__()) {
                                        frame.setline(67);
                                        PyObject[] resultItems = new PyObject[2];
                                        resultItems[0] = frame.getglobal("True");
                                        resultItems[1] = frame.getlocal(9);
                                        PyList result = new PyList(resultItems);
                                        Arrays.fill(resultItems, null);
                                        frame.f_lasti = -1;
                                        return result;
                                    }
                                    break;
                                }

                                frame.setlocal(20, oldPair);
                                frame.setline(64);
                                if (frame.getlocal(20)._notin(frame.getlocal(16)).__nonzero__()) {
                                    frame.setline(64);
                                    frame.getlocal(19).__call__(ts, frame.getlocal(20));
                                }
                            }
                        }
                        break;
                    }

                    frame.setlocal(17, pair);
                    frame.setline(55);
                    // For the pair [a, b], x is bound to a and y to b, so the test is term(a, b)
                    // and the order of the pair matters.
                    frame.getlocal(8).__getattr__("put").__call__(ts, frame.getlocal(6),
                            frame.getglobal("Integer").__call__(ts, frame.getlocal(17).__getitem__(ZERO)));
                    frame.setline(56);
                    frame.getlocal(8).__getattr__("put").__call__(ts, frame.getlocal(7),
                            frame.getglobal("Integer").__call__(ts, frame.getlocal(17).__getitem__(ONE)));
                    frame.setline(57);
                    frame.setlocal(14, frame.getlocal(11).__getattr__("intEval").__call__(ts, frame.getlocal(5), frame.getlocal(8)));
                    frame.setline(58);
                    // A value outside the filter means the term falsifies this pair. All such
                    // pairs are collected before anything is removed from mp.
                    if (frame.getlocal(14)._notin(frame.getlocal(4)).__nonzero__()) {
                        frame.setline(59);
                        frame.setlocal(15, ONE);
                        frame.setline(60);
                        Py.printComma(TERM_PREFIX);
                        Py.printComma(frame.getlocal(11).__getattr__("toString").__call__(ts));
                        Py.printComma(FALSED_MP_SUFFIX);
                        Py.println(frame.getlocal(17));
                        frame.setline(61);
                        frame.getlocal(16).__getattr__("append").__call__(ts, frame.getlocal(17));
                    }
                }
            }
        }
    }

    /**
     * mp is every [x, y] with x in the filter and y outside it. Example: universe [0, 1, 2] and
     * filter [2] give [[2, 0], [2, 1]]. If the filter is empty or the whole universe, mp is empty
     * and the result is [True, []].
     */
    public PyObject protoalgebraic$2(PyFrame frame, ThreadState ts) {
        frame.setline(81);
        PyObject pairs = new PyList();
        frame.setlocal(2, pairs.__getattr__("append"));
        frame.setline(81);
        // Pairs come out ordered by filter element first, then by universe element, and
        // _reflexAndmpClean tries to remove them in that order.
        PyObject filterIter = frame.getlocal(0).__getattr__("getFilter").__call__(ts).__iter__();

        while (true) {
            frame.setline(81);
            PyObject x = filterIter.__iternext__();
            if (x == null) {
                frame.setline(81);
                frame.dellocal(2);
                frame.setlocal(1, pairs);
                frame.setline(83);
                // The [flag, delta] list from _reflexAndmpClean is returned unchanged.
                PyObject result = frame.getglobal("_reflexAndmpClean").__call__(ts, frame.getlocal(0), frame.getlocal(1));
                frame.f_lasti = -1;
                return result;
            }

            frame.setlocal(3, x);
            frame.setline(81);
            PyObject universeIter = frame.getlocal(0).__getattr__("getUniverse").__call__(ts).__iter__();

            while (true) {
                frame.setline(81);
                PyObject y = universeIter.__iternext__();
                if (y == null) {
                    break;
                }

                frame.setlocal(4, y);
                frame.setline(81);
                // getFilter is called again for every y, so the result depends on it returning the
                // same collection on each call.
                if (frame.getlocal(4)._notin(frame.getlocal(0).__getattr__("getFilter").__call__(ts)).__nonzero__()) {
                    frame.setline(81);
                    PyObject appendPair = frame.getlocal(2);
                    PyObject[] pairItems = new PyObject[2];
                    pairItems[0] = frame.getlocal(3);
                    pairItems[1] = frame.getlocal(4);
                    PyList pair = new PyList(pairItems);
                    Arrays.fill(pairItems, null);
                    appendPair.__call__(ts, pair);
                }
            }
        }
    }

    /**
     * mp is every ordered pair of distinct elements: n*(n-1) pairs for n elements, for example 6
     * for a three-element universe. Both [a, b] and [b, a] are included, and each must be
     * falsified. A one-element universe gives an empty mp and so [True, []].
     */
    public PyObject equivalential$3(PyFrame frame, ThreadState ts) {
        frame.setline(146);
        PyObject pairs = new PyList();
        frame.setlocal(2, pairs.__getattr__("append"));
        frame.setline(146);
        // getUniverse is called once for the outer loop and again for each x, so it must give the
        // same elements in the same order every time.
        PyObject outerIter = frame.getlocal(0).__getattr__("getUniverse").__call__(ts).__iter__();

        while (true) {
            frame.setline(146);
            PyObject x = outerIter.__iternext__();
            if (x == null) {
                frame.setline(146);
                frame.dellocal(2);
                frame.setlocal(1, pairs);
                frame.setline(148);
                PyObject result = frame.getglobal("_reflexAndmpClean").__call__(ts, frame.getlocal(0), frame.getlocal(1));
                frame.f_lasti = -1;
                return result;
            }

            frame.setlocal(3, x);
            frame.setline(146);
            PyObject innerIter = frame.getlocal(0).__getattr__("getUniverse").__call__(ts).__iter__();

            while (true) {
                frame.setline(146);
                PyObject y = innerIter.__iternext__();
                if (y == null) {
                    break;
                }

                frame.setlocal(4, y);
                frame.setline(146);
                // Skipping x == y leaves out the diagonal. Universe [0, 1, 2] gives the pairs
                // [0,1],[0,2],[1,0],[1,2],[2,0],[2,1] in that order.
                if (frame.getlocal(3)._ne(frame.getlocal(4)).__nonzero__()) {
                    frame.setline(146);
                    PyObject appendPair = frame.getlocal(2);
                    PyObject[] pairItems = new PyObject[2];
                    pairItems[0] = frame.getlocal(3);
                    pairItems[1] = frame.getlocal(4);
                    PyList pair = new PyList(pairItems);
                    Arrays.fill(pairItems, null);
                    appendPair.__call__(ts, pair);
                }
            }
        }
    }

    /**
     * Linear search over the entrySet of a Java Map. It returns the key of the first entry whose
     * value compares equal with Python ==, or -1 when none does. If several entries share the
     * value, the key returned depends on the map's iteration order. truthEquational uses it to
     * turn each term in a filter back into a termMap key.
     */
    public PyObject _getKeyByValue$4(PyFrame frame, ThreadState ts) {
        frame.setline(199);
        PyObject entryIter = frame.getlocal(0).__getattr__("entrySet").__call__(ts).__iter__();

        while (true) {
            frame.setline(199);
            PyObject entry = entryIter.__iternext__();
            if (entry == null) {
                frame.setline(202);
                PyObject notFound = MINUS_ONE;
                frame.f_lasti = -1;
                return notFound;
            }

            frame.setlocal(2, entry);
            frame.setline(200);
            if (frame.getlocal(1)._eq(frame.getlocal(2).__getattr__("getValue").__call__(ts)).__nonzero__()) {
                frame.setline(201);
                PyObject key = frame.getlocal(2).__getattr__("getKey").__call__(ts);
                frame.f_lasti = -1;
                return key;
            }
        }
    }

    /*
     collects the equations that hold in every filter element, builds the candidate filters
     and checks them against the Leibniz congruence of each filter
    */
    public PyObject truthEquational$5(PyFrame frame, ThreadState ts) {
        frame.setline(207);
        frame.setlocal(1, frame.getlocal(0).__getattr__("getFilter").__call__(ts));
        frame.setline(208);
        frame.setlocal(2, frame.getlocal(0).__getattr__("getAlgebra").__call__(ts));
        frame.setline(209);
        frame.setlocal(3, frame.getlocal(0).__getattr__("getUniverse").__call__(ts));
        frame.setline(210);
        // free1 supplies the unary terms and everything else used later: the term map, and the
        // conversions between elements and their indexes.
        frame.setlocal(4, frame.getlocal(0).__getattr__("getFree1").__call__(ts));
        frame.setline(211);
        frame.setlocal(5, frame.getlocal(4).__getattr__("getTerms").__call__(ts));
        frame.setline(213);
        // eqs = [[t1, t2] for t1 in terms for t2 in terms if index(t1) < index(t2)] holds each
        // unordered pair once, with the earlier term first. Four terms give 6 equations. Because
        // index finds the first occurrence, a term listed twice never pairs with its own copy.
        PyObject eqs = new PyList();
        frame.setlocal(7, eqs.__getattr__("append"));
        frame.setline(213);
        PyObject firstTermIter = frame.getlocal(5).__iter__();

        while (true) {
            frame.setline(213);
            PyObject firstTerm = firstTermIter.__iternext__();
            if (firstTerm == null) {
                frame.setline(213);
                frame.dellocal(7);
                frame.setlocal(6, eqs);
                frame.setline(215);
                // The assignment map is first used with Integer values for evaluation. Later the
                // key x is overwritten with whole terms for substitution.
                frame.setlocal(10, frame.getglobal("HashMap").__call__(ts));
                frame.setline(216);
                PyObject[] tauItems = Py.EmptyObjects;
                PyList tau = new PyList(tauItems);
                Arrays.fill(tauItems, null);
                // tau collects the equations that hold at every filter element. It is returned as
                // the second item when the result is True.
                frame.setlocal(11, tau);
                frame.setline(217);
                frame.setlocal(12, frame.getglobal("VariableImp").__call__(ts, X_NAME));
                frame.setline(218);
                PyObject eqIter = frame.getlocal(6).__iter__();

                while (true) {
                    frame.setline(218);
                    PyObject eq = eqIter.__iternext__();
                    if (eq == null) {
                        frame.setline(240);
                        PyObject[] basicItems = Py.EmptyObjects;
                        PyList basicFilters = new PyList(basicItems);
                        Arrays.fill(basicItems, null);
                        frame.setlocal(18, basicFilters);
                        frame.setline(242);
                        // For each universe element a, nbfilter = [t for t in terms if t(a) is in
                        // the filter]. This is the basic filter of a, given as a list of unary
                        // terms rather than as elements.
                        PyObject universeIter = frame.getlocal(3).__iter__();

                        while (true) {
                            frame.setline(242);
                            PyObject element = universeIter.__iternext__();
                            if (element == null) {
                                frame.setline(248);
                                PyObject[] filtersItems = Py.EmptyObjects;
                                PyList filters = new PyList(filtersItems);
                                Arrays.fill(filtersItems, null);
                                frame.setlocal(23, filters);
                                frame.setline(250);
                                // With at most two basic filters they are all copied into filters.
                                // The result of intersect over the whole list is then added, but
                                // only if it differs from each basic filter. With no basic
                                // filters, intersect is called with an empty list.
                                if (frame.getglobal("len").__call__(ts, frame.getlocal(18))._le(TWO).__nonzero__()) {
                                    frame.setline(251);
                                    PyObject basicIter = frame.getlocal(18).__iter__();

                                    while (true) {
                                        frame.setline(251);
                                        PyObject basicFilter = basicIter.__iternext__();
                                        if (basicFilter == null) {
                                            frame.setline(253);
                                            frame.setlocal(25, frame.getglobal("intersect").__call__(ts, frame.getlocal(18)));
                                            frame.setline(254);
                                            if (frame.getlocal(25)._notin(frame.getlocal(18)).__nonzero__()) {
                                                frame.setline(255);
                                                frame.getlocal(23).__getattr__("append").__call__(ts, frame.getlocal(25));
                                            }
                                            break;
                                        }

                                        frame.setlocal(24, basicFilter);
                                        frame.setline(252);
                                        frame.getlocal(23).__getattr__("append").__call__(ts, frame.getlocal(24));
                                    }
                                } else {
                                    frame.setline(256);
                                    // possibles holds one combinations result for each group size
                                    // n from 2 to len(basicFilters) inclusive, for example sizes
                                    // 2, 3 and 4 when there are four basic filters. In this branch
                                    // the basic filters themselves are not placed in filters.
                                    if (frame.getglobal("len").__call__(ts, frame.getlocal(18))._gt(TWO).__nonzero__()) {
                                        frame.setline(257);
                                        PyObject possibles = new PyList();
                                        frame.setlocal(27, possibles.__getattr__("append"));
                                        frame.setline(257);
                                        PyObject sizeIter = frame.getglobal("range")
                                                .__call__(ts, TWO, frame.getglobal("len").__call__(ts, frame.getlocal(18))._add(ONE))
                                                .__iter__();

                                        while (true) {
                                            frame.setline(257);
                                            PyObject size = sizeIter.__iternext__();
                                            if (size == null) {
                                                frame.setline(257);
                                                frame.dellocal(27);
                                                frame.setlocal(26, possibles);
                                                frame.setline(259);
                                                PyObject[] afiltersItems = Py.EmptyObjects;
                                                PyList afilters = new PyList(afiltersItems);
                                                Arrays.fill(afiltersItems, null);
                                                frame.setlocal(29, afilters);
                                                frame.setline(260);
                                                PyObject possibleIter = frame.getlocal(26).__iter__();

                                                possibleLoop:
                                                while (true) {
                                                    frame.setline(260);
                                                    PyObject combos = possibleIter.__iternext__();
                                                    if (combos == null) {
                                                        frame.setline(275);
                                                        PyObject listFunction = frame.getglobal("list");
                                                        frame.setline(275);
                                                        PyObject globals = frame.f_globals;
                                                        PyObject[] defaults = Py.EmptyObjects;
                                                        // generator over the keys of itertools.groupby(afilters)
                                                        PyObject groupKeys = new PyFunction(globals, defaults, genexpr$6, (PyObject) null)
                                                                .__call__(ts, frame.getglobal("itertools").__getattr__("groupby")
                                                                        .__call__(ts, frame.getlocal(29)).__iter__());
                                                        Arrays.fill(defaults, null);
                                                        // groupby merges only neighbouring equal entries.
                                                        // list(k for k, _ in groupby(afilters)) therefore
                                                        // drops consecutive repeats but keeps equal
                                                        // intersections that are not adjacent, and the
                                                        // result replaces the empty filters list.
                                                        frame.setlocal(23, listFunction.__call__(ts, groupKeys));
                                                        break;
                                                    }

                                                    frame.setlocal(30, combos);
                                                    frame.setline(261);
                                                    Py.printComma(VF_PREFIX);
                                                    Py.println(frame.getlocal(30));
                                                    frame.setline(262);
                                                    PyObject[] comboListItems = Py.EmptyObjects;
                                                    PyList comboList = new PyList(comboListItems);
                                                    Arrays.fill(comboListItems, null);
                                                    frame.setlocal(31, comboList);
                                                    frame.setline(263);
                                                    PyObject comboIter = frame.getlocal(30).__iter__();

                                                    while (true) {
                                                        frame.setline(263);
                                                        PyObject combo = comboIter.__iternext__();
                                                        if (combo == null) {
                                                            frame.setline(265);
                                                            Py.printComma(L_PREFIX);
                                                            Py.println(frame.getlocal(31));
                                                            frame.setline(266);
                                                            PyObject groupIter = frame.getlocal(31).__iter__();

                                                            while (true) {
                                                                frame.setline(266);
                                                                PyObject group = groupIter.__iternext__();
                                                                if (group == null) {
                                                                    continue possibleLoop;
                                                                }

                                                                frame.setlocal(33, group);
                                                                frame.setline(267);
                                                                frame.setlocal(34, frame.getglobal("intersect").__call__(ts, frame.getlocal(33)));
                                                                frame.setline(268);
                                                                frame.getlocal(29).__getattr__("append").__call__(ts, frame.getlocal(34));
                                                            }
                                                        }

                                                        frame.setlocal(32, combo);
                                                        frame.setline(264);
                                                        frame.getlocal(31).__getattr__("append").__call__(ts, frame.getlocal(32));
                                                    }
                                                }
                                                break;
                                            }

                                            frame.setlocal(28, size);
                                            frame.setline(257);
                                            frame.getlocal(27).__call__(ts,
                                                    frame.getglobal("combinations").__call__(ts, frame.getlocal(18), frame.getlocal(28)));
                                        }
                                    }
                                }

                                frame.setline(284);
                                // termMap is searched by value with _getKeyByValue and read by key
                                // with get. Its keys are what getElement returns, and its values
                                // are the terms stored in the candidate filters.
                                frame.setlocal(36, frame.getlocal(4).__getattr__("getTermMap").__call__(ts));
                                frame.setline(285);
                                PyObject filtersElements = new PyList();
                                frame.setlocal(38, filtersElements.__getattr__("append"));
                                frame.setline(285);
                                // filtersElements = [[_getKeyByValue(termMap, val) for val in f]
                                // for f in filters]. It is index-aligned with filters and holds -1
                                // wherever a term has no key.
                                PyObject filterIter = frame.getlocal(23).__iter__();

                                while (true) {
                                    frame.setline(285);
                                    PyObject filterValues = filterIter.__iternext__();
                                    if (filterValues == null) {
                                        frame.setline(285);
                                        frame.dellocal(38);
                                        frame.setlocal(37, filtersElements);
                                        frame.setline(296);
                                        // properFilters leaves out any candidate equal to the full
                                        // terms list. This test is plain list equality, so it
                                        // depends on order.
                                        PyObject properFilters = new PyList();
                                        frame.setlocal(42, properFilters.__getattr__("append"));
                                        frame.setline(296);
                                        PyObject candidateIter = frame.getlocal(23).__iter__();

                                        while (true) {
                                            frame.setline(296);
                                            PyObject candidate = candidateIter.__iternext__();
                                            if (candidate == null) {
                                                frame.setline(296);
                                                frame.dellocal(42);
                                                PyObject properIter = properFilters.__iter__();

                                                properLoop:
                                                while (true) {
                                                    frame.setline(296);
                                                    PyObject properFilter = properIter.__iternext__();
                                                    if (properFilter == null) {
                                                        // Reached only when no proper filter triggered the
                                                        // False return, or when there are no proper filters
                                                        // at all. In both cases the kept equations are
                                                        // returned with True.
                                                        frame.setline(364);
                                                        PyObject[] trueResultItems = new PyObject[2];
                                                        trueResultItems[0] = frame.getglobal("True");
                                                        trueResultItems[1] = frame.getlocal(11);
                                                        PyList trueResult = new PyList(trueResultItems);
                                                        Arrays.fill(trueResultItems, null);
                                                        frame.f_lasti = -1;
                                                        return trueResult;
                                                    }

                                                    frame.setlocal(41, properFilter);
                                                    frame.setline(298);
                                                    // filters.index(g) returns the first equal
                                                    // candidate. Equal candidates map to equal key
                                                    // lists, so any duplicate receives the same
                                                    // elements.
                                                    frame.setlocal(43, frame.getlocal(37).__getitem__(
                                                            frame.getlocal(23).__getattr__("index").__call__(ts, frame.getlocal(41))));
                                                    frame.setline(299);
                                                    // nng = [free1.elementIndex(b) for b in nuevag]
                                                    // turns the keys into element indexes, which is the
                                                    // form the LeibnizCongruence constructor is given
                                                    // here.
                                                    PyObject indices = new PyList();
                                                    frame.setlocal(45, indices.__getattr__("append"));
                                                    frame.setline(299);
                                                    PyObject memberIter = frame.getlocal(43).__iter__();

                                                    while (true) {
                                                        frame.setline(299);
                                                        PyObject member = memberIter.__iternext__();
                                                        if (member == null) {
                                                            frame.setline(299);
                                                            frame.dellocal(45);
                                                            frame.setlocal(44, indices);
                                                            frame.setline(300);
                                                            // getPairs returns a Java collection. It is walked
                                                            // with iterator, hasNext and next, not with a Python
                                                            // for loop.
                                                            frame.setlocal(47, frame.getglobal("LeibnizCongruence")
                                                                    .__call__(ts, frame.getlocal(4), frame.getlocal(44))
                                                                    .__getattr__("getPairs").__call__(ts));
                                                            frame.setline(303);
                                                            PyObject[] leibRealItems = Py.EmptyObjects;
                                                            PyList leibReal = new PyList(leibRealItems);
                                                            Arrays.fill(leibRealItems, null);
                                                            frame.setlocal(48, leibReal);
                                                            frame.setline(306);
                                                            frame.setlocal(49, frame.getlocal(47).__getattr__("iterator").__call__(ts));

                                                            while (true) {
                                                                frame.setline(307);
                                                                if (!frame.getlocal(49).__getattr__("hasNext").__call__(ts).__nonzero__()) {
                                                                    frame.setline(325);
                                                                    // vals is reset once per proper filter, not once per
                                                                    // outside term. Equations substituted for earlier
                                                                    // outside terms therefore stay in it and are checked
                                                                    // again at each later term.
                                                                    PyObject[] valsItems = Py.EmptyObjects;
                                                                    PyList vals = new PyList(valsItems);
                                                                    Arrays.fill(valsItems, null);
                                                                    frame.setlocal(54, vals);
                                                                    frame.setline(326);
                                                                    // ng = [t for t in terms if t not in g] holds the
                                                                    // unary terms outside the candidate filter. If ng is
                                                                    // empty, this filter undergoes no check.
                                                                    PyObject remainingTerms = new PyList();
                                                                    frame.setlocal(56, remainingTerms.__getattr__("append"));
                                                                    frame.setline(326);
                                                                    PyObject freeTermIter = frame.getlocal(5).__iter__();

                                                                    while (true) {
                                                                        frame.setline(326);
                                                                        PyObject freeTerm = freeTermIter.__iternext__();
                                                                        if (freeTerm == null) {
                                                                            frame.setline(326);
                                                                            frame.dellocal(56);
                                                                            frame.setlocal(55, remainingTerms);
                                                                            frame.setline(329);
                                                                            PyObject remainingIter = frame.getlocal(55).__iter__();

                                                                            remainingLoop:
                                                                            while (true) {
                                                                                frame.setline(329);
                                                                                PyObject remainingTerm = remainingIter.__iternext__();
                                                                                if (remainingTerm == null) {
                                                                                    // All outside terms passed for this filter, so the
                                                                                    // next proper filter is checked.
                                                                                    continue properLoop;
                                                                                }

                                                                                frame.setlocal(46, remainingTerm);
                                                                                frame.setline(330);
                                                                                // x is now bound to the term b, so substitute
                                                                                // replaces x with b on each side of every tau
                                                                                // equation.
                                                                                frame.getlocal(10).__getattr__("put").__call__(ts, frame.getlocal(12), frame.getlocal(46));
                                                                                frame.setline(332);
                                                                                PyObject tauIter = frame.getlocal(11).__iter__();

                                                                                while (true) {
                                                                                    frame.setline(332);
                                                                                    PyObject equation = tauIter.__iternext__();
                                                                                    if (equation == null) {
                                                                                        frame.setline(361);
                                                                                        PyObject keptVals = new PyList();
                                                                                        frame.setlocal(58, keptVals.__getattr__("append"));
                                                                                        frame.setline(361);
                                                                                        PyObject valsIter = frame.getlocal(54).__iter__();

                                                                                        while (true) {
                                                                                            frame.setline(361);
                                                                                            PyObject val = valsIter.__iternext__();
                                                                                            if (val == null) {
                                                                                                frame.setline(361);
                                                                                                frame.dellocal(58);
                                                                                                // The result is False when every collected pair is
                                                                                                // found in leibReal, where membership is tested in
                                                                                                // the orientation given. When tau is empty, vals is
                                                                                                // [] and [] == [], so the first outside term of the
                                                                                                // first proper filter already gives [False, []].
                                                                                                if (keptVals._eq(frame.getlocal(54)).__nonzero__()) {
                                                                                                    frame.setline(362);
                                                                                                    PyObject[] falseResultItems = new PyObject[2];
                                                                                                    falseResultItems[0] = frame.getglobal("False");
                                                                                                    PyObject[] noEquationsItems = Py.EmptyObjects;
                                                                                                    PyList noEquations = new PyList(noEquationsItems);
                                                                                                    Arrays.fill(noEquationsItems, null);
                                                                                                    falseResultItems[1] = noEquations;
                                                                                                    PyList falseResult = new PyList(falseResultItems);
                                                                                                    Arrays.fill(falseResultItems, null);
                                                                                                    frame.f_lasti = -1;
                                                                                                    return falseResult;
                                                                                                }
                                                                                                continue remainingLoop;
                                                                                            }

                                                                                            frame.setlocal(59, val);
                                                                                            frame.setline(361);
                                                                                            if (frame.getlocal(59)._in(frame.getlocal(48)).__nonzero__()) {
                                                                                                frame.setline(361);
                                                                                                frame.getlocal(58).__call__(ts, frame.getlocal(59));
                                                                                            }
                                                                                        }
                                                                                    }

                                                                                    frame.setlocal(13, equation);
                                                                                    frame.setline(342);
                                                                                    // Each side is substituted separately, and the pair
                                                                                    // [t0, t1] is appended in the order the equation is
                                                                                    // written.
                                                                                    frame.setlocal(57, frame.getlocal(13).__getitem__(ZERO)
                                                                                            .__getattr__("substitute").__call__(ts, frame.getlocal(10)));
                                                                                    frame.setline(343);
                                                                                    frame.setlocal(8, frame.getlocal(13).__getitem__(ONE)
                                                                                            .__getattr__("substitute").__call__(ts, frame.getlocal(10)));
                                                                                    frame.setline(346);
                                                                                    PyObject appendVal = frame.getlocal(54).__getattr__("append");
                                                                                    PyObject[] substitutedItems = new PyObject[2];
                                                                                    substitutedItems[0] = frame.getlocal(57);
                                                                                    substitutedItems[1] = frame.getlocal(8);
                                                                                    PyList substituted = new PyList(substitutedItems);
                                                                                    Arrays.fill(substitutedItems, null);
                                                                                    appendVal.__call__(ts, substituted);
                                                                                }
                                                                            }
                                                                        }

                                                                        frame.setlocal(32, freeTerm);
                                                                        frame.setline(326);
                                                                        if (frame.getlocal(32)._notin(frame.getlocal(41)).__nonzero__()) {
                                                                            frame.setline(326);
                                                                            frame.getlocal(56).__call__(ts, frame.getlocal(32));
                                                                        }
                                                                    }
                                                                }

                                                                frame.setline(308);
                                                                frame.setlocal(50, frame.getlocal(49).__getattr__("next").__call__(ts));
                                                                frame.setline(309);
                                                                // The pair is rebuilt from its string form, so that
                                                                // form must parse as a Python literal. For example,
                                                                // "[3, 5]" gives the list [3, 5] of element indexes.
                                                                frame.setlocal(50, frame.getglobal("ast").__getattr__("literal_eval")
                                                                        .__call__(ts, frame.getlocal(50).__getattr__("toString").__call__(ts)));
                                                                frame.setline(310);
                                                                PyObject[] prealItems = Py.EmptyObjects;
                                                                PyList preal = new PyList(prealItems);
                                                                Arrays.fill(prealItems, null);
                                                                frame.setlocal(51, preal);
                                                                frame.setline(311);
                                                                // Each index goes through getElement and then
                                                                // termMap.get, so preal becomes the pair expressed
                                                                // as terms. These are the terms that the substituted
                                                                // equations are later compared with.
                                                                PyObject indexIter = frame.getlocal(50).__iter__();

                                                                while (true) {
                                                                    frame.setline(311);
                                                                    PyObject index = indexIter.__iternext__();
                                                                    if (index == null) {
                                                                        frame.setline(315);
                                                                        PyObject[] realPairItems = new PyObject[2];
                                                                        realPairItems[0] = frame.getlocal(51).__getitem__(ZERO);
                                                                        realPairItems[1] = frame.getlocal(51).__getitem__(ONE);
                                                                        PyObject realPair = new PyList(realPairItems);
                                                                        Arrays.fill(realPairItems, null);
                                                                        // A pair is stored only if neither [s, t] nor [t, s]
                                                                        // is already present. After [s, t] has been stored,
                                                                        // a later [t, s] is skipped, so leibReal keeps one
                                                                        // orientation of each pair.
                                                                        PyObject isNew = realPair._notin(frame.getlocal(48));
                                                                        if (isNew.__nonzero__()) {
                                                                            PyObject[] swappedItems = new PyObject[2];
                                                                            swappedItems[0] = frame.getlocal(51).__getitem__(ONE);
                                                                            swappedItems[1] = frame.getlocal(51).__getitem__(ZERO);
                                                                            PyObject swappedPair = new PyList(swappedItems);
                                                                            Arrays.fill(swappedItems, null);
                                                                            isNew = swappedPair._notin(frame.getlocal(48));
                                                                        }

                                                                        if (isNew.__nonzero__()) {
                                                                            frame.setline(316);
                                                                            frame.getlocal(48).__getattr__("append").__call__(ts, frame.getlocal(51));
                                                                        }
                                                                        break;
                                                                    }

                                                                    frame.setlocal(32, index);
                                                                    frame.setline(312);
                                                                    frame.setlocal(52, frame.getlocal(4).__getattr__("getElement").__call__(ts, frame.getlocal(32)));
                                                                    frame.setline(313);
                                                                    frame.setlocal(53, frame.getlocal(36).__getattr__("get").__call__(ts, frame.getlocal(52)));
                                                                    frame.setline(314);
                                                                    frame.getlocal(51).__getattr__("append").__call__(ts, frame.getlocal(53));
                                                                }
                                                            }
                                                        }

                                                        frame.setlocal(46, member);
                                                        frame.setline(299);
                                                        frame.getlocal(45).__call__(ts,
                                                                frame.getlocal(4).__getattr__("elementIndex").__call__(ts, frame.getlocal(46)));
                                                    }
                                                }
                                            }

                                            frame.setlocal(15, candidate);
                                            frame.setline(296);
                                            if (frame.getlocal(15)._ne(frame.getlocal(5)).__nonzero__()) {
                                                frame.setline(296);
                                                frame.getlocal(42).__call__(ts, frame.getlocal(15));
                                            }
                                        }
                                    }

                                    frame.setlocal(32, filterValues);
                                    frame.setline(285);
                                    PyObject appendFilterElements = frame.getlocal(38);
                                    PyObject filterKeys = new PyList();
                                    frame.setlocal(39, filterKeys.__getattr__("append"));
                                    frame.setline(285);
                                    PyObject filterValueIter = frame.getlocal(32).__iter__();

                                    while (true) {
                                        frame.setline(285);
                                        PyObject filterValue = filterValueIter.__iternext__();
                                        if (filterValue == null) {
                                            frame.setline(285);
                                            frame.dellocal(39);
                                            appendFilterElements.__call__(ts, filterKeys);
                                            break;
                                        }

                                        frame.setlocal(40, filterValue);
                                        frame.setline(285);
                                        // Each term in the candidate filter is mapped to its
                                        // termMap key, with -1 when no entry has that term as its
                                        // value.
                                        frame.getlocal(39).__call__(ts,
                                                frame.getglobal("_getKeyByValue").__call__(ts, frame.getlocal(36), frame.getlocal(40)));
                                    }
                                }
                            }

                            frame.setlocal(19, element);
                            frame.setline(243);
                            frame.getlocal(10).__getattr__("put").__call__(ts, frame.getlocal(12),
                                    frame.getglobal("Integer").__call__(ts, frame.getlocal(19)));
                            frame.setline(244);
                            PyObject nbfilter = new PyList();
                            frame.setlocal(21, nbfilter.__getattr__("append"));
                            frame.setline(244);
                            PyObject nbTermIter = frame.getlocal(5).__iter__();

                            while (true) {
                                frame.setline(244);
                                PyObject nbTerm = nbTermIter.__iternext__();
                                if (nbTerm == null) {
                                    frame.setline(244);
                                    frame.dellocal(21);
                                    frame.setlocal(20, nbfilter);
                                    frame.setline(245);
                                    // Duplicates are dropped with list equality. Each nbfilter
                                    // follows the order of terms, so two elements with the same
                                    // set of terms give equal lists.
                                    if (frame.getlocal(20)._notin(frame.getlocal(18)).__nonzero__()) {
                                        frame.setline(246);
                                        frame.getlocal(18).__getattr__("append").__call__(ts, frame.getlocal(20));
                                    }
                                    break;
                                }

                                frame.setlocal(22, nbTerm);
                                frame.setline(244);
                                if (frame.getlocal(22).__getattr__("eval").__call__(ts, frame.getlocal(2), frame.getlocal(10))
                                        ._in(frame.getlocal(1)).__nonzero__()) {
                                    frame.setline(244);
                                    frame.getlocal(21).__call__(ts, frame.getlocal(22));
                                }
                            }
                        }
                    }

                    frame.setlocal(13, eq);
                    frame.setline(219);
                    frame.setlocal(14, ONE);
                    frame.setline(221);
                    // An equation is kept only if both sides evaluate equal at every filter
                    // element. With an empty filter nothing is checked, so every equation in eqs
                    // goes into tau.
                    PyObject filterElementIter = frame.getlocal(1).__iter__();

                    while (true) {
                        frame.setline(221);
                        PyObject filterElement = filterElementIter.__iternext__();
                        if (filterElement == null) {
                            break;
                        }

                        frame.setlocal(15, filterElement);
                        frame.setline(222);
                        frame.getlocal(10).__getattr__("put").__call__(ts, frame.getlocal(12),
                                frame.getglobal("Integer").__call__(ts, frame.getlocal(15)));
                        frame.setline(223);
                        // Both sides use eval, not intEval, and the two results are compared with
                        // Python !=.
                        frame.setlocal(16, frame.getlocal(13).__getitem__(ZERO).__getattr__("eval")
                                .__call__(ts, frame.getlocal(2), frame.getlocal(10)));
                        frame.setline(226);
                        frame.setlocal(17, frame.getlocal(13).__getitem__(ONE).__getattr__("eval")
                                .__call__(ts, frame.getlocal(2), frame.getlocal(10)));
                        frame.setline(228);
                        if (frame.getlocal(16)._ne(frame.getlocal(17)).__nonzero__()) {
                            frame.setline(229);
                            frame.setlocal(14, ZERO);
                            // A single filter element where the two sides differ rejects the
                            // equation, so the remaining elements are not evaluated.
                            break;
                        }
                    }

                    frame.setline(235);
                    if (frame.getlocal(14)._eq(ONE).__nonzero__()) {
                        frame.setline(237);
                        frame.getlocal(11).__getattr__("append").__call__(ts, frame.getlocal(13));
                    }
                }
            }

            frame.setlocal(8, firstTerm);
            frame.setline(213);
            PyObject secondTermIter = frame.getlocal(5).__iter__();

            while (true) {
                frame.setline(213);
                PyObject secondTerm = secondTermIter.__iternext__();
                if (secondTerm == null) {
                    break;
                }

                frame.setlocal(9, secondTerm);
                frame.setline(213);
                if (frame.getlocal(5).__getattr__("index").__call__(ts, frame.getlocal(8))
                        ._lt(frame.getlocal(5).__getattr__("index").__call__(ts, frame.getlocal(9))).__nonzero__()) {
                    frame.setline(213);
                    PyObject appendEq = frame.getlocal(7);
                    PyObject[] eqPairItems = new PyObject[2];
                    eqPairItems[0] = frame.getlocal(8);
                    eqPairItems[1] = frame.getlocal(9);
                    PyList eqPair = new PyList(eqPairItems);
                    Arrays.fill(eqPairItems, null);
                    appendEq.__call__(ts, eqPair);
                }
            }
        }
    }

    // generator yielding the key of each (key, group) pair
    public PyObject f$6(PyFrame frame, ThreadState ts) {
        // Generator step. f_lasti is 0 on the first call and 1 when resuming. The groupby iterator
        // is the only state carried from one step to the next, and it travels in f_savedlocals.
        try {
            PyObject groupIter;
            switch (frame.f_lasti) {
                case 1: {
                    Object[] savedLocals = frame.f_savedlocals;
                    groupIter = (PyObject) savedLocals[3];
                    // A value or exception sent into the generator arrives as generator input. An
                    // exception is raised here, at the point where the generator paused.
                    Object generatorInput = frame.getGeneratorInput();
                    if (generatorInput instanceof PyException) {
                        throw (Throwable) generatorInput;
                    }
                    break;
                }
                default:
                    frame.setline(275);
                    // On the first call, local 0 holds the argument, which is the iterator over
                    // itertools.groupby(afilters).
                    groupIter = frame.getlocal(0).__iter__();
                    break;
            }

            frame.setline(275);
            PyObject keyAndGroup = groupIter.__iternext__();
            if (keyAndGroup == null) {
                // Once the groupby iterator runs out, f_lasti is set to -1 and None is returned,
                // which ends the generator.
                frame.f_lasti = -1;
                return Py.None;
            }

            // Each item must unpack into exactly two values, the key and its group. Only the key
            // is yielded, and the group iterator is discarded.
            PyObject[] unpacked = Py.unpackSequence(keyAndGroup, 2);
            frame.setlocal(1, unpacked[0]);
            frame.setlocal(2, unpacked[1]);
            frame.setline(275);
            PyObject key = frame.getlocal(1);
            // f_lasti is set to 1 and the iterator is saved in slot 3 before returning, so the
            // next call restores that same iterator and continues.
            frame.f_lasti = 1;
            Object[] toSave = new Object[7];
            toSave[3] = groupIter;
            toSave[4] = keyAndGroup;
            frame.f_savedlocals = toSave;
            return key;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns class-wide statics, so each construction overwrites self and every code object. The
     * int passed last but two to each Py.newCode is the index that call_function switches on.
     */
    public LeibClasses$py(String filename) {
        self = this;
        TERM_PREFIX = PyString.fromInterned("term ");
        MP_PREFIX = PyString.fromInterned("mp:");
        ANALYSING_PREFIX = PyString.fromInterned("analising term ");
        SOURCE_PATH = PyString.fromInterned("/Users/user/Desktop/LeibClassifier/LeibClasses.py");
        REFLEXIVE_SUFFIX = PyString.fromInterned(" was reflexive");
        VF_PREFIX = PyString.fromInterned("vf:");
        FALSED_MP_SUFFIX = PyString.fromInterned(" falsed MP over the pair ");
        Y_NAME = PyString.fromInterned("y");
        MINUS_ONE = Py.newInteger(-1);
        X_NAME = PyString.fromInterned("x");
        L_PREFIX = PyString.fromInterned("l:");
        TWO = Py.newInteger(2);
        ONE = Py.newInteger(1);
        ZERO = Py.newInteger(0);
        module$0 = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        // This order sets the local slot numbers. For example, getlocal(1) is mp, getlocal(9) is
        // delta, and getlocal(11) is the current term.
        String[] reflexNames = new String[]{"logic", "mp", "universe", "freeTerms", "filter", "algebra", "x", "y", "assign", "delta", "p", "term", "r", "a", "v", "somefalse", "notmp", "m", "newmp", "_[64_19]", "s"};
        // The function takes two arguments, logic and mp, which occupy slots 0 and 1.
        _reflexAndmpClean$1 = Py.newCode(2, reflexNames, filename, "_reflexAndmpClean", 23, false, false, self, 1, null, null, 0, 4097);
        String[] protoNames = new String[]{"logic", "mp", "_[81_10]", "x", "y"};
        protoalgebraic$2 = Py.newCode(1, protoNames, filename, "protoalgebraic", 74, false, false, self, 2, null, null, 0, 4097);
        String[] equivNames = new String[]{"logic", "mp", "_[146_7]", "x", "y"};
        equivalential$3 = Py.newCode(1, equivNames, filename, "equivalential", 141, false, false, self, 3, null, null, 0, 4097);
        String[] keyNames = new String[]{"mapVals", "value", "entry"};
        // The function takes two arguments, mapVals and value. The loop variable entry uses slot
        // 2.
        _getKeyByValue$4 = Py.newCode(2, keyNames, filename, "_getKeyByValue", 198, false, false, self, 4, null, null, 0, 4097);
        // Slots for truthEquational. Several slots are reused for different values, for example 32
        // serves as a loop variable in many loops, and 8 holds t1 while eqs is built and later a
        // substituted side.
        String[] truthNames = new String[]{"logic", "filter", "algebra", "universe", "free1", "terms", "eqs", "_[213_8]", "t1", "t2", "assign", "tau", "x", "eq", "add", "f", "v0", "v1", "basicFilters", "a", "nbfilter", "_[244_14]", "t", "filters", "bf", "inter", "possibles", "_[257_18]", "n", "afilters", "vf", "l", "y", "j", "intersection", "_(275_20)", "termMap", "filtersElements", "_[285_20]", "_[285_21]", "val", "g", "_[296_11]", "nuevag", "nng", "_[299_9]", "b", "leibg", "leibReal", "iterator", "pair", "preal", "ele", "term", "vals", "ng", "_[326_8]", "t0", "_[361_8]", "z"};
        truthEquational$5 = Py.newCode(1, truthNames, filename, "truthEquational", 206, false, false, self, 5, null, null, 0, 4097);
        String[] genexprNames = new String[]{"_(x)", "k", "_"};
        // The generator takes one argument, the iterator, in slot 0. Its loop names follow it.
        genexpr$6 = Py.newCode(1, genexprNames, filename, "<genexpr>", 275, false, false, self, 6, null, null, 0, 4129);
    }

    public PyCode getMain() {
        return module$0;
    }

    /**
     * Builds an instance, wraps its module code in a bootstrap, and runs it as the main program
     * with the command-line arguments.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new LeibClasses$py("LeibClasses$py").getMain()), args);
    }

    /**
     * Returns a bootstrap that creates the class by reflection through its String filename
     * constructor.
     */
    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(LeibClasses$py.class);
    }

    /**
     * Maps the index stored in each PyCode to its method. Index 0 is the module body and 1 to 6
     * are the functions. Any other index returns null.
     */
    public PyObject call_function(int index, PyFrame frame, ThreadState ts) {
        switch (index) {
            case 0:
                return this.f$0(frame, ts);
            case 1:
                return this._reflexAndmpClean$1(frame, ts);
            case 2:
                return this.protoalgebraic$2(frame, ts);
            case 3:
                return this.equivalential$3(frame, ts);
            case 4:
                return this._getKeyByValue$4(frame, ts);
            case 5:
                return this.truthEquational$5(frame, ts);
            case 6:
                return this.f$6(frame, ts);
            default:
                return null;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, passes through
     * unchanged. Declaring RuntimeException as the return type lets f$6 write throw
     * rethrow(thrown) without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
