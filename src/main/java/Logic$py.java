/*
 * Defines a Python class named Logic, run on Jython, that pairs a named algebra with a filter,
 * checks that the filter lies inside the algebra's universe, and keeps both the original pair and
 * the reduced pair returned by reduceMatrix. The module body f$0 imports its helpers and builds
 * the class by running the class body Logic$1, which binds every method as a PyFunction.
 * call_function maps each code object's table index to the Java method that runs it. Accessors
 * return original or reduced data. getFree1 and getFree2 build free algebras over the reduced
 * algebra on first use and cache them, and the three is* methods cache a verdict and a witness set
 * and then print them.
 */
import java.util.Arrays;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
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

@APIVersion(33)
@MTime(1418338787000L)
public class Logic$py extends PyFunctionTable implements PyRunnable {
    /**
     * Set by the constructor and passed to every Py.newCode call as the function table, so calls
     * through any code object dispatch back into this instance's call_function.
     */
    static Logic$py self;
    /**
     * Module body. It stays null until an instance is constructed, so getMain is only meaningful
     * after the constructor has run.
     */
    static PyCode f$0;
    static PyCode Logic$1;
    /**
     * Each method's code object fixes the order of its local variable names, and that order gives
     * the slot numbers the method bodies use with getlocal and setlocal.
     */
    static PyCode __init__$2;
    static PyCode getAlgebra$3;
    static PyCode getOriginalAlgebra$4;
    static PyCode getUniverse$5;
    static PyCode getOriginalUniverse$6;
    static PyCode elementIndex$7;
    static PyCode getFilter$8;
    static PyCode getOriginalFilter$9;
    static PyCode getFree2$10;
    static PyCode getFree1$11;
    static PyCode isProtoalgebraic$12;
    static PyCode isEquivalential$13;
    static PyCode isTruthEquational$14;
    static PyString sourcePath;
    /**
     * Fragments of the printed verdicts. A verdict line is built from logicPrefix, the logic's
     * name and one of the IS or IS NOT suffixes, printed in sequence on one line.
     */
    static PyString truthEquationalSuffix;
    static PyString protoalgebraicSuffix;
    static PyString freeAlgebraName;
    static PyString equalsSign;
    static PyString logicPrefix;
    static PyString notSubsetMessage;
    static PyString equivalentialSuffix;
    static PyString tauHeader;
    static PyString notEquivalentialSuffix;
    /**
     * Sentinel stored in the protoalgebraic, equivalential and truthEquational attributes to mean
     * that the property has not been computed yet.
     */
    static PyInteger minusOne;
    static PyString deltaHeader;
    /**
     * Generator count passed to FreeAlgebra for the two-generated free algebra.
     */
    static PyInteger two;
    static PyString notTruthEquationalSuffix;
    static PyString notProtoalgebraicSuffix;
    /**
     * Generator count for the one-generated free algebra, and also the index of the right-hand
     * side of each tau pair.
     */
    static PyInteger one;
    /**
     * Sentinel meaning that a free algebra has not been built yet, and also the index of the
     * left-hand side of each tau pair.
     */
    static PyInteger zero;

    /**
     * Fills every static constant and code object. It must run before getMain or call_function is
     * used, because each static stays null until this point. The same __file__ string is recorded
     * in every code object.
     */
    public Logic$py(String __file__) {
        self = this;
        sourcePath = PyString.fromInterned("/Users/jdoe/Desktop/LeibClassifier/Logic.py");
        truthEquationalSuffix = PyString.fromInterned(" IS truth equational.");
        protoalgebraicSuffix = PyString.fromInterned(" IS protoalgebraic.");
        freeAlgebraName = PyString.fromInterned("falgebra2");
        equalsSign = PyString.fromInterned("=");
        logicPrefix = PyString.fromInterned("The logic ");
        notSubsetMessage = PyString.fromInterned("filter must be a subset of the universe.");
        equivalentialSuffix = PyString.fromInterned(" IS equivalential.");
        tauHeader = PyString.fromInterned("A possible Tau set is:");
        notEquivalentialSuffix = PyString.fromInterned(" IS NOT equivalential.");
        minusOne = Py.newInteger(-1);
        deltaHeader = PyString.fromInterned("A possible Delta set is:");
        two = Py.newInteger(2);
        notTruthEquationalSuffix = PyString.fromInterned(" IS NOT truth equational.");
        notProtoalgebraicSuffix = PyString.fromInterned(" IS NOT protoalgebraic.");
        one = Py.newInteger(1);
        zero = Py.newInteger(0);
        String[] moduleVars = new String[0];
        f$0 = Py.newCode(0, moduleVars, __file__, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        String[] classVars = new String[0];
        Logic$1 = Py.newCode(0, classVars, __file__, "Logic", 9, false, false, self, 1, null, null, 0, 4096);
        // __init__ takes four arguments. Slot 4 holds the bound append method of the
        // list-comprehension result, and slot 5 holds the comprehension's loop variable.
        String[] initVars = new String[]{"self", "name", "Algebra", "filter", "_[21_12]", "x"};
        __init__$2 = Py.newCode(4, initVars, __file__, "__init__", 18, false, false, self, 2, null, null, 0, 4097);
        String[] getAlgebraVars = new String[]{"self"};
        getAlgebra$3 = Py.newCode(1, getAlgebraVars, __file__, "getAlgebra", 32, false, false, self, 3, null, null, 0, 4097);
        String[] getOriginalAlgebraVars = new String[]{"self"};
        getOriginalAlgebra$4 = Py.newCode(1, getOriginalAlgebraVars, __file__, "getOriginalAlgebra", 35, false, false, self, 4, null, null, 0, 4097);
        String[] getUniverseVars = new String[]{"self"};
        getUniverse$5 = Py.newCode(1, getUniverseVars, __file__, "getUniverse", 38, false, false, self, 5, null, null, 0, 4097);
        String[] getOriginalUniverseVars = new String[]{"self"};
        getOriginalUniverse$6 = Py.newCode(1, getOriginalUniverseVars, __file__, "getOriginalUniverse", 41, false, false, self, 6, null, null, 0, 4097);
        String[] elementIndexVars = new String[]{"self", "e"};
        elementIndex$7 = Py.newCode(2, elementIndexVars, __file__, "elementIndex", 44, false, false, self, 7, null, null, 0, 4097);
        String[] getFilterVars = new String[]{"self"};
        getFilter$8 = Py.newCode(1, getFilterVars, __file__, "getFilter", 47, false, false, self, 8, null, null, 0, 4097);
        String[] getOriginalFilterVars = new String[]{"self"};
        getOriginalFilter$9 = Py.newCode(1, getOriginalFilterVars, __file__, "getOriginalFilter", 49, false, false, self, 9, null, null, 0, 4097);
        String[] getFree2Vars = new String[]{"self"};
        getFree2$10 = Py.newCode(1, getFree2Vars, __file__, "getFree2", 52, false, false, self, 10, null, null, 0, 4097);
        String[] getFree1Vars = new String[]{"self"};
        getFree1$11 = Py.newCode(1, getFree1Vars, __file__, "getFree1", 57, false, false, self, 11, null, null, 0, 4097);
        // The argument count is 1 (self only). The second name, term, is the loop variable that
        // the method reuses in slot 1 while it prints witnesses.
        String[] isProtoalgebraicVars = new String[]{"self", "term"};
        isProtoalgebraic$12 = Py.newCode(1, isProtoalgebraicVars, __file__, "isProtoalgebraic", 62, false, false, self, 12, null, null, 0, 4097);
        String[] isEquivalentialVars = new String[]{"self", "term"};
        isEquivalential$13 = Py.newCode(1, isEquivalentialVars, __file__, "isEquivalential", 75, false, false, self, 13, null, null, 0, 4097);
        String[] isTruthEquationalVars = new String[]{"self", "term"};
        isTruthEquational$14 = Py.newCode(1, isTruthEquationalVars, __file__, "isTruthEquational", 88, false, false, self, 14, null, null, 0, 4097);
    }

    /**
     * Gives the runtime the module-body code object to execute when the class is loaded as a
     * module or run as a script.
     */
    public PyCode getMain() {
        return f$0;
    }

    /**
     * Runs the module body as a main program. A fresh instance is created first so that the
     * constructor fills the static code objects before they are looked up.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new Logic$py("Logic$py").getMain()), args);
    }

    /**
     * Lets the Jython runtime create this table through reflection on its single String
     * constructor, which fills the statics in the same way main does.
     */
    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(Logic$py.class);
    }

    /**
     * Dispatches on the table index recorded in Py.newCode. An index outside 0 to 14 returns null.
     * A new method needs a new static, a newCode call with the next index, and a matching case
     * here.
     */
    public PyObject call_function(int index, PyFrame frame, ThreadState state) {
        switch (index) {
            case 0:
                return this.f$0(frame, state);
            case 1:
                return this.Logic$1(frame, state);
            case 2:
                return this.__init__$2(frame, state);
            case 3:
                return this.getAlgebra$3(frame, state);
            case 4:
                return this.getOriginalAlgebra$4(frame, state);
            case 5:
                return this.getUniverse$5(frame, state);
            case 6:
                return this.getOriginalUniverse$6(frame, state);
            case 7:
                return this.elementIndex$7(frame, state);
            case 8:
                return this.getFilter$8(frame, state);
            case 9:
                return this.getOriginalFilter$9(frame, state);
            case 10:
                return this.getFree2$10(frame, state);
            case 11:
                return this.getFree1$11(frame, state);
            case 12:
                return this.isProtoalgebraic$12(frame, state);
            case 13:
                return this.isEquivalential$13(frame, state);
            case 14:
                return this.isTruthEquational$14(frame, state);
            default:
                return null;
        }
    }

    /**
     * Runs the module top level in order. It binds reduceMatrix and the org.uacalc classes as
     * module globals, pulls in every public name of LeibClasses, and then builds the class.
     * Methods find FreeAlgebra and reduceMatrix through getglobal at call time, so those bindings
     * must exist before any method runs.
     */
    public PyObject f$0(PyFrame frame, ThreadState state) {
        frame.setline(2);
        String[] names = new String[]{"reduceMatrix"};
        PyObject[] imported = imp.importFrom("LeibCongruence", names, frame, -1);
        PyObject value = imported[0];
        frame.setlocal("reduceMatrix", value);
        names = null;
        frame.setline(3);
        // A wildcard import copies all exported names of LeibClasses into the module namespace.
        // The is* methods look up global names at call time, so anything bound here with those
        // names is what they call.
        imp.importAll("LeibClasses", frame, -1);
        frame.setline(5);
        names = new String[]{"BasicAlgebra"};
        imported = imp.importFrom("org.uacalc.alg", names, frame, -1);
        value = imported[0];
        frame.setlocal("BasicAlgebra", value);
        names = null;
        frame.setline(6);
        names = new String[]{"FreeAlgebra"};
        imported = imp.importFrom("org.uacalc.alg", names, frame, -1);
        value = imported[0];
        frame.setlocal("FreeAlgebra", value);
        names = null;
        frame.setline(9);
        // The class has no base classes, which under Python 2 semantics makes it a classic class.
        PyObject[] bases = Py.EmptyObjects;
        // makeClass runs the class body Logic$1 and uses the dictionary that body returns as the
        // class namespace.
        PyObject logicClass = Py.makeClass("Logic", bases, Logic$1);
        frame.setlocal("Logic", logicClass);
        Arrays.fill(bases, null);
        // Setting f_lasti to -1 marks the frame as finished before returning None, as every method
        // in this table does.
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Runs the class body. It sets __module__ from the module's __name__, then wraps each method's
     * code object in a PyFunction that shares the module globals and has no default arguments. The
     * returned locals dictionary becomes the class namespace.
     */
    public PyObject Logic$1(PyFrame frame, ThreadState state) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(18);
        PyObject[] defaults = Py.EmptyObjects;
        PyObject function = new PyFunction(frame.f_globals, defaults, __init__$2, (PyObject) null);
        frame.setlocal("__init__", function);
        defaults = null;
        frame.setline(32);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getAlgebra$3, (PyObject) null);
        frame.setlocal("getAlgebra", function);
        defaults = null;
        frame.setline(35);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getOriginalAlgebra$4, (PyObject) null);
        frame.setlocal("getOriginalAlgebra", function);
        defaults = null;
        frame.setline(38);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getUniverse$5, (PyObject) null);
        frame.setlocal("getUniverse", function);
        defaults = null;
        frame.setline(41);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getOriginalUniverse$6, (PyObject) null);
        frame.setlocal("getOriginalUniverse", function);
        defaults = null;
        frame.setline(44);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, elementIndex$7, (PyObject) null);
        frame.setlocal("elementIndex", function);
        defaults = null;
        frame.setline(47);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getFilter$8, (PyObject) null);
        frame.setlocal("getFilter", function);
        defaults = null;
        frame.setline(49);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getOriginalFilter$9, (PyObject) null);
        frame.setlocal("getOriginalFilter", function);
        defaults = null;
        frame.setline(52);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getFree2$10, (PyObject) null);
        frame.setlocal("getFree2", function);
        defaults = null;
        frame.setline(57);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getFree1$11, (PyObject) null);
        frame.setlocal("getFree1", function);
        defaults = null;
        frame.setline(62);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, isProtoalgebraic$12, (PyObject) null);
        frame.setlocal("isProtoalgebraic", function);
        defaults = null;
        frame.setline(75);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, isEquivalential$13, (PyObject) null);
        frame.setlocal("isEquivalential", function);
        defaults = null;
        frame.setline(88);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, isTruthEquational$14, (PyObject) null);
        frame.setlocal("isTruthEquational", function);
        defaults = null;
        return frame.getf_locals();
    }

    /**
     * Stores name and algebra first, then rejects a filter with any element outside the algebra's
     * universe. Because of this order, a failed check leaves name and algebra already set on the
     * half-built object. For a universe of [0, 1, 2], a filter of [1, 3] gives the outside list
     * [3] and raises ValueError, while an empty filter passes. On success it stores the filter,
     * the reduced algebra and the reduced filter, and it resets every cached property to its
     * sentinel.
     */
    public PyObject __init__$2(PyFrame frame, ThreadState state) {
        frame.setline(19);
        PyObject value = frame.getlocal(1);
        frame.getlocal(0).__setattr__("name", value);
        value = null;
        frame.setline(20);
        value = frame.getlocal(2);
        frame.getlocal(0).__setattr__("algebra", value);
        value = null;
        frame.setline(21);
        // collects the filter elements that are not in the algebra's universe
        PyObject outside = new PyList();
        // The bound append is kept in slot 4 for the length of the comprehension and deleted once
        // the iterator is exhausted.
        frame.setlocal(4, outside.__getattr__("append"));
        frame.setline(21);
        PyObject iterator = frame.getlocal(3).__iter__();
        while(true) {
            frame.setline(21);
            PyObject item = iterator.__iternext__();
            // A null from __iternext__ means the filter iterator is exhausted. Only then does the
            // subset check and the remaining setup run, so the constructor returns from inside the
            // loop.
            if (item == null) {
                frame.setline(21);
                frame.dellocal(4);
                PyObject[] noItems = Py.EmptyObjects;
                PyList empty = new PyList(noItems);
                noItems = null;
                // The list is compared with a fresh empty list using Python inequality, so any
                // leftover element, including a duplicate, triggers the error.
                PyObject notSubset = outside._ne(empty);
                if (notSubset.__nonzero__()) {
                    frame.setline(22);
                    throw Py.makeException(frame.getglobal("ValueError").__call__(state, notSubsetMessage));
                }

                frame.setline(23);
                value = frame.getlocal(3);
                frame.getlocal(0).__setattr__("filter", value);
                value = null;
                frame.setline(24);
                // reduceMatrix receives the original algebra and filter and must return exactly
                // two items. unpackSequence raises if the result has any other length, and nothing
                // after this point is set in that case.
                PyObject[] reduced = Py.unpackSequence(frame.getglobal("reduceMatrix").__call__(state, frame.getlocal(2), frame.getlocal(3)), 2);
                PyObject part = reduced[0];
                frame.getlocal(0).__setattr__("ralgebra", part);
                part = null;
                part = reduced[1];
                frame.getlocal(0).__setattr__("rfilter", part);
                part = null;
                reduced = null;
                // -1 marks a property that has not been computed yet
                frame.setline(25);
                value = minusOne;
                frame.getlocal(0).__setattr__("protoalgebraic", value);
                value = null;
                frame.setline(26);
                value = minusOne;
                frame.getlocal(0).__setattr__("equivalential", value);
                value = null;
                frame.setline(27);
                value = minusOne;
                frame.getlocal(0).__setattr__("truthEquational", value);
                value = null;
                // 0 marks a free algebra that has not been built yet
                frame.setline(28);
                value = zero;
                frame.getlocal(0).__setattr__("free2", value);
                value = null;
                frame.setline(29);
                value = zero;
                frame.getlocal(0).__setattr__("free1", value);
                value = null;
                frame.f_lasti = -1;
                return Py.None;
            }

            frame.setlocal(5, item);
            frame.setline(21);
            // universe() is called again for every filter element, so its cost is paid once per
            // element. The membership test uses Python "not in", which follows the equality of the
            // returned collection.
            PyObject missing = frame.getlocal(5)._notin(frame.getlocal(2).__getattr__("universe").__call__(state));
            if (missing.__nonzero__()) {
                frame.setline(21);
                frame.getlocal(4).__call__(state, frame.getlocal(5));
            }
        }
    }

    /**
     * Returns the reduced algebra. The reduced and original algebras are different objects here,
     * so callers must choose between them deliberately.
     */
    public PyObject getAlgebra$3(PyFrame frame, ThreadState state) {
        frame.setline(33);
        PyObject result = frame.getlocal(0).__getattr__("ralgebra");
        frame.f_lasti = -1;
        return result;
    }

    public PyObject getOriginalAlgebra$4(PyFrame frame, ThreadState state) {
        frame.setline(36);
        PyObject result = frame.getlocal(0).__getattr__("algebra");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Calls universe() on the reduced algebra each time, so the result reflects that object's
     * current state rather than a stored copy.
     */
    public PyObject getUniverse$5(PyFrame frame, ThreadState state) {
        frame.setline(39);
        PyObject result = frame.getlocal(0).__getattr__("ralgebra").__getattr__("universe").__call__(state);
        frame.f_lasti = -1;
        return result;
    }

    public PyObject getOriginalUniverse$6(PyFrame frame, ThreadState state) {
        frame.setline(42);
        PyObject result = frame.getlocal(0).__getattr__("algebra").__getattr__("universe").__call__(state);
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Delegates to the reduced algebra, so the index returned refers to the reduced universe, not
     * to the original one.
     */
    public PyObject elementIndex$7(PyFrame frame, ThreadState state) {
        frame.setline(45);
        PyObject result = frame.getlocal(0).__getattr__("ralgebra").__getattr__("elementIndex").__call__(state, frame.getlocal(1));
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Returns the reduced filter produced by reduceMatrix. getOriginalFilter returns the filter
     * exactly as it was passed in.
     */
    public PyObject getFilter$8(PyFrame frame, ThreadState state) {
        frame.setline(48);
        PyObject result = frame.getlocal(0).__getattr__("rfilter");
        frame.f_lasti = -1;
        return result;
    }

    public PyObject getOriginalFilter$9(PyFrame frame, ThreadState state) {
        frame.setline(50);
        PyObject result = frame.getlocal(0).__getattr__("filter");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Builds the free algebra on first use by calling FreeAlgebra with the name falgebra2, the
     * reduced algebra, two generators and True, and caches it in free2. Later calls return the
     * cached object. The check is equality with 0, so the sentinel is recognised only while free2
     * still holds that value.
     */
    public PyObject getFree2$10(PyFrame frame, ThreadState state) {
        frame.setline(53);
        PyObject value = frame.getlocal(0).__getattr__("free2")._eq(zero);
        if (value.__nonzero__()) {
            frame.setline(54);
            value = frame.getglobal("FreeAlgebra").__call__(state, freeAlgebraName, frame.getlocal(0).__getattr__("ralgebra"), two, frame.getglobal("True"));
            frame.getlocal(0).__setattr__("free2", value);
            value = null;
        }

        frame.setline(55);
        value = frame.getlocal(0).__getattr__("free2");
        frame.f_lasti = -1;
        return value;
    }

    /**
     * Same lazy pattern as getFree2, but with one generator. Both free algebras are given the same
     * name string.
     */
    public PyObject getFree1$11(PyFrame frame, ThreadState state) {
        frame.setline(58);
        PyObject value = frame.getlocal(0).__getattr__("free1")._eq(zero);
        if (value.__nonzero__()) {
            frame.setline(59);
            value = frame.getglobal("FreeAlgebra").__call__(state, freeAlgebraName, frame.getlocal(0).__getattr__("ralgebra"), one, frame.getglobal("True"));
            frame.getlocal(0).__setattr__("free1", value);
            value = null;
        }

        frame.setline(60);
        value = frame.getlocal(0).__getattr__("free1");
        frame.f_lasti = -1;
        return value;
    }

    /**
     * The first call (while protoalgebraic equals -1) calls the global protoalgebraic with this
     * Logic and unpacks a two-item result into a verdict and a Delta set. Every later call reuses
     * the cached pair. It prints the verdict and, when the verdict is true, each Delta term on its
     * own line via toString, and it always returns None. If the global returns -1 as the verdict,
     * the work repeats on the next call.
     */
    public PyObject isProtoalgebraic$12(PyFrame frame, ThreadState state) {
        frame.setline(63);
        PyObject test = frame.getlocal(0).__getattr__("protoalgebraic")._eq(minusOne);
        PyObject[] result;
        PyObject value;
        if (test.__nonzero__()) {
            frame.setline(64);
            result = Py.unpackSequence(frame.getglobal("protoalgebraic").__call__(state, frame.getlocal(0)), 2);
            value = result[0];
            frame.getlocal(0).__setattr__("protoalgebraic", value);
            value = null;
            value = result[1];
            frame.getlocal(0).__setattr__("protoDelta", value);
            value = null;
            result = null;
        }

        frame.setline(65);
        // The tests use Python ==, so 0 and 1 behave like False and True. Any other verdict value
        // skips both branches and prints nothing.
        test = frame.getlocal(0).__getattr__("protoalgebraic")._eq(frame.getglobal("False"));
        if (test.__nonzero__()) {
            frame.setline(66);
            Py.printComma(logicPrefix);
            Py.printComma(frame.getlocal(0).__getattr__("name"));
            Py.println(notProtoalgebraicSuffix);
            frame.setline(67);
            frame.f_lasti = -1;
            return Py.None;
        } else {
            frame.setline(68);
            test = frame.getlocal(0).__getattr__("protoalgebraic")._eq(frame.getglobal("True"));
            if (test.__nonzero__()) {
                frame.setline(69);
                Py.printComma(logicPrefix);
                Py.printComma(frame.getlocal(0).__getattr__("name"));
                Py.println(protoalgebraicSuffix);
                frame.setline(70);
                Py.println(deltaHeader);
                frame.setline(71);
                // Iterates the cached protoDelta, so that set must be iterable whenever the
                // verdict is true. The loop variable reuses slot 1, named term.
                PyObject terms = frame.getlocal(0).__getattr__("protoDelta").__iter__();

                while(true) {
                    frame.setline(71);
                    value = terms.__iternext__();
                    if (value == null) {
                        frame.setline(73);
                        frame.f_lasti = -1;
                        return Py.None;
                    }

                    frame.setlocal(1, value);
                    frame.setline(72);
                    Py.println(frame.getlocal(1).__getattr__("toString").__call__(state));
                }
            } else {
                frame.f_lasti = -1;
                return Py.None;
            }
        }
    }

    /**
     * Mirrors isProtoalgebraic. It runs the global equivalential once while the cache holds -1,
     * stores the verdict and witness set in equivalential and equivDelta, and prints the outcome.
     * It reuses the same Delta header.
     */
    public PyObject isEquivalential$13(PyFrame frame, ThreadState state) {
        frame.setline(76);
        PyObject test = frame.getlocal(0).__getattr__("equivalential")._eq(minusOne);
        PyObject[] result;
        PyObject value;
        if (test.__nonzero__()) {
            frame.setline(77);
            result = Py.unpackSequence(frame.getglobal("equivalential").__call__(state, frame.getlocal(0)), 2);
            value = result[0];
            frame.getlocal(0).__setattr__("equivalential", value);
            value = null;
            value = result[1];
            frame.getlocal(0).__setattr__("equivDelta", value);
            value = null;
            result = null;
        }

        frame.setline(78);
        // Uses the same == comparison against False and True. An unexpected verdict falls through
        // to a silent return of None.
        test = frame.getlocal(0).__getattr__("equivalential")._eq(frame.getglobal("False"));
        if (test.__nonzero__()) {
            frame.setline(79);
            Py.printComma(logicPrefix);
            Py.printComma(frame.getlocal(0).__getattr__("name"));
            Py.println(notEquivalentialSuffix);
            frame.setline(80);
            frame.f_lasti = -1;
            return Py.None;
        } else {
            frame.setline(81);
            test = frame.getlocal(0).__getattr__("equivalential")._eq(frame.getglobal("True"));
            if (test.__nonzero__()) {
                frame.setline(82);
                Py.printComma(logicPrefix);
                Py.printComma(frame.getlocal(0).__getattr__("name"));
                Py.println(equivalentialSuffix);
                frame.setline(83);
                Py.println(deltaHeader);
                frame.setline(84);
                PyObject terms = frame.getlocal(0).__getattr__("equivDelta").__iter__();

                while(true) {
                    frame.setline(84);
                    value = terms.__iternext__();
                    if (value == null) {
                        frame.setline(86);
                        frame.f_lasti = -1;
                        return Py.None;
                    }

                    frame.setlocal(1, value);
                    frame.setline(85);
                    Py.println(frame.getlocal(1).__getattr__("toString").__call__(state));
                }
            } else {
                frame.f_lasti = -1;
                return Py.None;
            }
        }
    }

    /**
     * Mirrors the other checks for truth equationality. It caches the verdict and the tau set
     * returned by the global truthEquational. When the verdict is true, it prints each tau element
     * as an equation.
     */
    public PyObject isTruthEquational$14(PyFrame frame, ThreadState state) {
        frame.setline(89);
        PyObject test = frame.getlocal(0).__getattr__("truthEquational")._eq(minusOne);
        PyObject[] result;
        PyObject value;
        if (test.__nonzero__()) {
            frame.setline(90);
            result = Py.unpackSequence(frame.getglobal("truthEquational").__call__(state, frame.getlocal(0)), 2);
            value = result[0];
            frame.getlocal(0).__setattr__("truthEquational", value);
            value = null;
            value = result[1];
            frame.getlocal(0).__setattr__("tau", value);
            value = null;
            result = null;
        }

        frame.setline(91);
        test = frame.getlocal(0).__getattr__("truthEquational")._eq(frame.getglobal("False"));
        if (test.__nonzero__()) {
            frame.setline(92);
            Py.printComma(logicPrefix);
            Py.printComma(frame.getlocal(0).__getattr__("name"));
            Py.println(notTruthEquationalSuffix);
            frame.setline(93);
            frame.f_lasti = -1;
            return Py.None;
        } else {
            frame.setline(94);
            test = frame.getlocal(0).__getattr__("truthEquational")._eq(frame.getglobal("True"));
            if (test.__nonzero__()) {
                frame.setline(95);
                Py.printComma(logicPrefix);
                Py.printComma(frame.getlocal(0).__getattr__("name"));
                Py.println(truthEquationalSuffix);
                frame.setline(96);
                Py.println(tauHeader);
                frame.setline(97);
                // Each tau element must support indexing at 0 and 1. An element (a, b) is printed
                // as a's toString, then "=", then b's toString, all on one line.
                PyObject equations = frame.getlocal(0).__getattr__("tau").__iter__();

                while(true) {
                    frame.setline(97);
                    value = equations.__iternext__();
                    if (value == null) {
                        frame.setline(99);
                        frame.f_lasti = -1;
                        return Py.None;
                    }

                    frame.setlocal(1, value);
                    frame.setline(98);
                    Py.printComma(frame.getlocal(1).__getitem__(zero).__getattr__("toString").__call__(state));
                    Py.printComma(equalsSign);
                    Py.println(frame.getlocal(1).__getitem__(one).__getattr__("toString").__call__(state));
                }
            } else {
                frame.f_lasti = -1;
                return Py.None;
            }
        }
    }
}
