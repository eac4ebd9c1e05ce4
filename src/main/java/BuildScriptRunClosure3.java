import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class BuildScriptRunClosure3 extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure3";
    private static final String contentSignature = "47996cf181076d112f7542a14a77ec48";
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


    public BuildScriptRunClosure3(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }



    public Object doCall(Object it) throws Throwable {
        CallSite[] __site = $getCallSiteArray();
        __site[0].callCurrent(this, "org.springframework.boot:spring-boot-starter-data-jpa");
        __site[1].callCurrent(this, "org.springframework.boot:spring-boot-starter-thymeleaf");
        __site[2].callCurrent(this, "org.springframework.boot:spring-boot-starter-web");
        __site[3].callCurrent(this, "org.projectlombok:lombok");
        __site[4].callCurrent(this, "org.springframework.boot:spring-boot-devtools");
        __site[5].callCurrent(this, "mysql:mysql-connector-java");
        __site[6].callCurrent(this, "org.projectlombok:lombok");
        return __site[7].callCurrent(this, "org.springframework.boot:spring-boot-starter-test");
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != BuildScriptRunClosure3.class) {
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
        names[0] = "implementation";
        names[1] = "implementation";
        names[2] = "implementation";
        names[3] = "compileOnly";
        names[4] = "developmentOnly";
        names[5] = "runtimeOnly";
        names[6] = "annotationProcessor";
        names[7] = "testImplementation";
    }

    private static  CallSiteArray $createCallSiteArray() {
        String[] names = new String[8];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScriptRunClosure3.class, names);
    }

    private static  CallSite[] $getCallSiteArray() {
        CallSiteArray localCallSiteArray;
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
