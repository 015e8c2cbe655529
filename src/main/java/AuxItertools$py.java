/*
 * Defines a Python module with two functions, run through the Jython runtime: a generator
 * combinations(iterable, r) that yields each r-length tuple of items in index order, and
 * intersect(d), which returns the items shared by every sequence in d. The constructor builds a
 * PyCode for the module body, for each function and for two generator expressions, giving each one
 * a numeric id. The runtime passes that id back to call_function, which runs the matching method.
 * combinations keeps its tuple of items in a cell, so the two generator expressions it creates
 * read the same tuple through their closures.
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

@APIVersion(33)
@MTime(1418304758000L)
public class AuxItertools$py extends PyFunctionTable implements PyRunnable {
    /**
     * Holds the most recently constructed instance; the constructor hands it to every Py.newCode
     * call as the function table, so calls dispatch back to this object.
     */
    static AuxItertools$py self;
    static PyString fileName;
    static PyInteger one;
    static PyInteger zero;
    /**
     * Built once in the constructor; the module body and call-time PyFunction objects read them,
     * so they must exist before f$0 runs.
     */
    static PyCode moduleCode;
    static PyCode combinationsCode;
    static PyCode genexpr1Code;
    static PyCode genexpr2Code;
    static PyCode intersectCode;

    /**
     * Module body: binds combinations and intersect as module-level names, with no default
     * arguments, and returns None.
     */
    public PyObject f$0(PyFrame frame, ThreadState state) {
        frame.setline(5);
        PyObject[] combinationsDefaults = Py.EmptyObjects;
        frame.setlocal("combinations", new PyFunction(frame.f_globals, combinationsDefaults, combinationsCode, (PyObject) null));
        frame.setline(26);
        PyObject[] intersectDefaults = Py.EmptyObjects;
        frame.setlocal("intersect", new PyFunction(frame.f_globals, intersectDefaults, intersectCode, (PyObject) null));
        frame.f_lasti = -1;
        return Py.None;
    }

    // Generator: f_lasti tells at which yield to resume.
    public PyObject combinations$1(PyFrame frame, ThreadState state) {
        try {
            switch (frame.f_lasti) {
                // On resume, a PyException passed in through the generator's throw is raised here,
                // as if it came from the paused yield; any other value falls through to the search
                // for the next combination.
                case 1: {
                    Object sent = frame.getGeneratorInput();
                    if (sent instanceof PyException) {
                        throw (Throwable) sent;
                    }
                    break;
                }
                case 2: {
                    Object sent = frame.getGeneratorInput();
                    if (sent instanceof PyException) {
                        throw (Throwable) sent;
                    }
                    break;
                }
                default: {
                    frame.setline(8);
                    // pool is kept as cell 0 rather than a plain local, so the generator
                    // expressions built below can read it through their closure.
                    frame.setderef(0, frame.getglobal("tuple").__call__(state, frame.getlocal(0)));
                    frame.setline(9);
                    frame.setlocal(2, frame.getglobal("len").__call__(state, frame.getderef(0)));
                    frame.setline(10);
                    // When r exceeds the number of items, the generator stops before yielding
                    // anything; r == 0 instead yields one empty tuple and then stops.
                    PyObject tooMany = frame.getlocal(1)._gt(frame.getlocal(2));
                    if (tooMany.__nonzero__()) {
                        frame.setline(11);
                        frame.f_lasti = -1;
                        return Py.None;
                    }
                    frame.setline(12);
                    frame.setlocal(3, frame.getglobal("range").__call__(state, frame.getlocal(1)));
                    frame.setline(13);
                    PyObject tupleFunc = frame.getglobal("tuple");
                    PyObject[] genexprDefaults = Py.EmptyObjects;
                    PyObject genexpr = new PyFunction(frame.f_globals, genexprDefaults, genexpr1Code, null,
                            new PyObject[] {frame.getclosure(0)}).__call__(state, frame.getlocal(3).__iter__());
                    Arrays.fill(genexprDefaults, null);
                    PyObject first = tupleFunc.__call__(state, genexpr);
                    // Yields the first combination, built from indices [0, 1, ..., r-1]; pool, n,
                    // indices and r stay in the frame's locals, so the empty saved array is enough
                    // to resume.
                    frame.f_lasti = 1;
                    frame.f_savedlocals = new Object[5];
                    return first;
                }
            }
            frame.setline(14);
            // Checked once per resume; the search below either yields again or ends the generator.
            if (!frame.getglobal("True").__nonzero__()) {
                frame.f_lasti = -1;
                return Py.None;
            }
            frame.setline(15);
            PyObject reversedIter = frame.getglobal("reversed")
                    .__call__(state, frame.getglobal("range").__call__(state, frame.getlocal(1))).__iter__();
            PyObject notAtMax;
            do {
                frame.setline(15);
                PyObject i = reversedIter.__iternext__();
                if (i == null) {
                    frame.setline(19);
                    frame.f_lasti = -1;
                    return Py.None;
                }
                frame.setlocal(5, i);
                frame.setline(16);
                // Scans indices from the right for the first position i not yet at its maximum n -
                // r + i. With pool ABCD and r = 2, indices [0,3] skips i = 1 (3 equals 3) and
                // stops at i = 0 (0 is not 2).
                notAtMax = frame.getlocal(3).__getitem__(frame.getlocal(5))
                        ._ne(frame.getlocal(5)._add(frame.getlocal(2))._sub(frame.getlocal(1)));
            } while (!notAtMax.__nonzero__());
            frame.setline(20);
            PyObject indices = frame.getlocal(3);
            PyObject index = frame.getlocal(5);
            // Increments the chosen position in place; indices is the list from range(r), so item
            // assignment works.
            indices.__setitem__(index, indices.__getitem__(index)._iadd(one));
            frame.setline(21);
            // Resets every later position to one more than its left neighbour. Continuing the
            // example, [1,3] becomes [1,2], and the next yield is ('B','C').
            PyObject rangeIter = frame.getglobal("range").__call__(state, frame.getlocal(5)._add(one), frame.getlocal(1))
                    .__iter__();
            while (true) {
                frame.setline(21);
                PyObject j = rangeIter.__iternext__();
                if (j == null) {
                    frame.setline(23);
                    PyObject tupleFunc = frame.getglobal("tuple");
                    PyObject[] genexprDefaults = Py.EmptyObjects;
                    PyObject genexpr = new PyFunction(frame.f_globals, genexprDefaults, genexpr2Code, null,
                            new PyObject[] {frame.getclosure(0)}).__call__(state, frame.getlocal(3).__iter__());
                    Arrays.fill(genexprDefaults, null);
                    PyObject next = tupleFunc.__call__(state, genexpr);
                    // Marks a resume at case 2; once every position reaches its maximum, as in
                    // [2,3] for ABCD, the reversed scan is exhausted and the generator ends
                    // instead.
                    frame.f_lasti = 2;
                    frame.f_savedlocals = new Object[7];
                    return next;
                }
                frame.setlocal(6, j);
                frame.setline(22);
                PyObject value = frame.getlocal(3).__getitem__(frame.getlocal(6)._sub(one))._add(one);
                frame.getlocal(3).__setitem__(frame.getlocal(6), value);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Generator expression that maps each index from combinations' indices to pool[index]; tuple()
     * drains it to build the first yielded combination.
     */
    public PyObject f$2(PyFrame frame, ThreadState state) {
        try {
            PyObject iterator;
            switch (frame.f_lasti) {
                case 1: {
                    Object[] saved = frame.f_savedlocals;
                    // Slot 3 carries the index iterator across yields; it is a Java local, so
                    // without this the iteration could not continue after a resume.
                    iterator = (PyObject) saved[3];
                    Object sent = frame.getGeneratorInput();
                    if (sent instanceof PyException) {
                        throw (Throwable) sent;
                    }
                    break;
                }
                default:
                    frame.setline(13);
                    // Local 0 is the iterator over indices that combinations passes in as the
                    // single argument.
                    iterator = frame.getlocal(0).__iter__();
                    break;
            }
            frame.setline(13);
            PyObject i = iterator.__iternext__();
            if (i == null) {
                frame.f_lasti = -1;
                return Py.None;
            }
            frame.setlocal(1, i);
            frame.setline(13);
            PyObject item = frame.getderef(0).__getitem__(frame.getlocal(1));
            frame.f_lasti = 1;
            // Saves the iterator, and the current index in slot 4, before yielding pool[index].
            Object[] saved = new Object[5];
            saved[3] = iterator;
            saved[4] = i;
            frame.f_savedlocals = saved;
            return item;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same mapping as f$2, used for every later combination; it reads indices after they have been
     * updated in place.
     */
    public PyObject f$3(PyFrame frame, ThreadState state) {
        try {
            PyObject iterator;
            switch (frame.f_lasti) {
                case 1: {
                    Object[] saved = frame.f_savedlocals;
                    iterator = (PyObject) saved[3];
                    Object sent = frame.getGeneratorInput();
                    if (sent instanceof PyException) {
                        throw (Throwable) sent;
                    }
                    break;
                }
                default:
                    frame.setline(23);
                    iterator = frame.getlocal(0).__iter__();
                    break;
            }
            frame.setline(23);
            PyObject i = iterator.__iternext__();
            if (i == null) {
                frame.f_lasti = -1;
                return Py.None;
            }
            frame.setlocal(1, i);
            frame.setline(23);
            PyObject item = frame.getderef(0).__getitem__(frame.getlocal(1));
            frame.f_lasti = 1;
            Object[] saved = new Object[5];
            saved[3] = iterator;
            saved[4] = i;
            frame.f_savedlocals = saved;
            return item;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Starts from d[0] and, for each e in d, keeps the items of e that are also in the current
     * result, so order and duplicates follow the latest e. With d = [[1,2,3],[3,2,5,2]], the
     * result goes [1,2,3], then [1,2,3], then [3,2,2].
     */
    public PyObject intersect$4(PyFrame frame, ThreadState state) {
        frame.setline(27);
        // An empty list d raises IndexError here; the first pass filters d[0] against itself,
        // which gives a new list with the same items.
        frame.setlocal(1, frame.getlocal(0).__getitem__(zero));
        frame.setline(28);
        PyObject outer = frame.getlocal(0).__iter__();
        while (true) {
            frame.setline(28);
            PyObject e = outer.__iternext__();
            if (e == null) {
                frame.setline(30);
                PyObject result = frame.getlocal(1);
                frame.f_lasti = -1;
                return result;
            }
            frame.setlocal(2, e);
            frame.setline(29);
            PyObject list = new PyList();
            // Local 3 holds the new list's bound append, used once for each item that passes the
            // filter.
            frame.setlocal(3, list.__getattr__("append"));
            frame.setline(29);
            PyObject inner = frame.getlocal(2).__iter__();
            while (true) {
                frame.setline(29);
                PyObject x = inner.__iternext__();
                if (x == null) {
                    frame.setline(29);
                    frame.dellocal(3);
                    // Replaces result only after e is fully scanned, so each membership test in
                    // the inner loop checks against the previous result.
                    frame.setlocal(1, list);
                    break;
                }
                frame.setlocal(4, x);
                frame.setline(29);
                PyObject contained = frame.getlocal(4)._in(frame.getlocal(1));
                if (contained.__nonzero__()) {
                    frame.setline(29);
                    frame.getlocal(3).__call__(state, frame.getlocal(4));
                }
            }
        }
    }

    /**
     * Builds the shared constants and the five code objects; the filename argument becomes each
     * code object's filename.
     */
    public AuxItertools$py(String filename) {
        self = this;
        fileName = PyString.fromInterned("/Users/someuser/Desktop/LeibClassifier/AuxItertools.py");
        one = Py.newInteger(1);
        zero = Py.newInteger(0);
        moduleCode = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        // Slot order matters: the methods above address these locals by index (0 iterable, 1 r, 2
        // n, 3 indices, 5 i, 6 j).
        String[] combinationsLocals = new String[9];
        combinationsLocals[0] = "iterable";
        combinationsLocals[1] = "r";
        combinationsLocals[2] = "n";
        combinationsLocals[3] = "indices";
        combinationsLocals[4] = "_(13_16)";
        combinationsLocals[5] = "i";
        combinationsLocals[6] = "j";
        combinationsLocals[7] = "_(23_20)";
        combinationsLocals[8] = "pool";
        // Declares pool as a cell variable of combinations, which is cell 0 for getderef and
        // setderef.
        String[] combinationsCells = new String[1];
        combinationsCells[0] = "pool";
        combinationsCode = Py.newCode(2, combinationsLocals, filename, "combinations", 5, false, false, self, 1, combinationsCells, null, 1, 4129);
        String[] genexpr1Locals = new String[2];
        genexpr1Locals[0] = "_(x)";
        genexpr1Locals[1] = "i";
        String[] genexpr1Cells = new String[1];
        genexpr1Cells[0] = "pool";
        // Here pool is passed as a free variable, so each generator expression shares
        // combinations' cell through getclosure(0).
        genexpr1Code = Py.newCode(1, genexpr1Locals, filename, "<genexpr>", 13, false, false, self, 2, null, genexpr1Cells, 0, 4129);
        String[] genexpr2Locals = new String[2];
        genexpr2Locals[0] = "_(x)";
        genexpr2Locals[1] = "i";
        String[] genexpr2Cells = new String[1];
        genexpr2Cells[0] = "pool";
        genexpr2Code = Py.newCode(1, genexpr2Locals, filename, "<genexpr>", 23, false, false, self, 3, null, genexpr2Cells, 0, 4129);
        String[] intersectLocals = new String[5];
        intersectLocals[0] = "d";
        intersectLocals[1] = "result";
        intersectLocals[2] = "e";
        intersectLocals[3] = "_[29_12]";
        intersectLocals[4] = "x";
        // The number after self is the id that call_function switches on, so it must match the
        // case that runs intersect$4.
        intersectCode = Py.newCode(1, intersectLocals, filename, "intersect", 26, false, false, self, 4, null, null, 0, 4097);
    }

    @Override
    public PyCode getMain() {
        return moduleCode;
    }

    /**
     * Runs the module body as a script, passing the command-line arguments on to the Python
     * runtime.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new AuxItertools$py("AuxItertools$py").getMain()), args);
    }

    /**
     * Lets the runtime create this table by reflection through the String-filename constructor.
     */
    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(AuxItertools$py.class);
    }

    /**
     * Maps each code object's id to its method; an unknown id returns null.
     */
    public PyObject call_function(int i, PyFrame frame, ThreadState state) {
        switch (i) {
            default:
                return null;
            case 0:
                return f$0(frame, state);
            case 1:
                return combinations$1(frame, state);
            case 2:
                return f$2(frame, state);
            case 3:
                return f$3(frame, state);
            case 4:
                return intersect$4(frame, state);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
