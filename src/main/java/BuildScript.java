/*
 * Runs a Gradle project build script. run() sets the group, version and sourceCompatibility
 * properties on this script, then calls configurations, repositories, dependencies and test in
 * that order, each with a closure object bound to this script. Each call goes through a Groovy
 * CallSite taken from a static array that is built lazily and held through a SoftReference. When
 * that reference is cleared, the array is rebuilt and passed through Instrumented.groovyCallSites
 * again before use.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String contentSignature = "9904cb2c67ec05f4aae3351cfd5e1161";
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return originalClassName;
    }
    @Override
    public String getContentHash() {
        return contentSignature;
    }


    public BuildScript() {
        super();
        // Builds the call-site cache at construction so that run() usually finds it ready.
        $getCallSiteArray();
    }



    public Object run() {
        CallSite[] __site = $getCallSiteArray();
        try {
        ScriptBytecodeAdapter.setGroovyObjectProperty("com.example", BuildScript.class, this, "group");
        ScriptBytecodeAdapter.setGroovyObjectProperty("0.0.1-SNAPSHOT", BuildScript.class, this, "version");
        ScriptBytecodeAdapter.setGroovyObjectProperty("1.8", BuildScript.class, this, "sourceCompatibility");
        // The slot index picks the method name: index 0 is "configurations", and index 3 below is
        // "test", following $createCallSiteArray_1.
        __site[0].callCurrent(this, new BuildScriptRunClosure1(this, this));
        __site[1].callCurrent(this, new BuildScriptRunClosure2(this, this));
        __site[2].callCurrent(this, new BuildScriptRunClosure3(this, this));
        return __site[3].callCurrent(this, new BuildScriptRunClosure4(this, this));
        } catch (Throwable t) {
            // Any Throwable, checked ones included, leaves run() as an unchecked exception.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get a fresh metaclass from initMetaClass; only the exact class caches its
        // ClassInfo in the static field.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo localStaticClassInfo = staticClassInfo;
            if (localStaticClassInfo == null) {
                staticClassInfo = localStaticClassInfo = ClassInfo.getClassInfo(this.getClass());
            }
            return localStaticClassInfo.getMetaClass();
        }
    }

    private static  void $createCallSiteArray_1(String[] names) {
        names[0] = "configurations";
        names[1] = "repositories";
        names[2] = "dependencies";
        names[3] = "test";
    }

    private static  CallSiteArray $createCallSiteArray() {
        // The size 4 must cover every index run() uses, 0 through 3; a larger index would throw
        // ArrayIndexOutOfBoundsException.
        String[] names = new String[4];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    private static  CallSite[] $getCallSiteArray() {
        CallSiteArray localCallSiteArray;
        // The assignment runs only when the reference exists; a reference cleared by the garbage
        // collector yields null and triggers a rebuild.
        if ($callSiteArray == null || (localCallSiteArray = (CallSiteArray) $callSiteArray.get()) == null) {
            localCallSiteArray = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(localCallSiteArray);
        }

        return localCallSiteArray.array;
    }

    private static  CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
}
