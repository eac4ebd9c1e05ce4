/*
 * Checks the project state that BuildScript leaves on a freshly configured project: group, version
 * and source compatibility, the compileOnly parent, the repository, every declared dependency, and
 * the test framework. It also checks that the script class and its closure classes report origin
 * identifiers to Gradle. The repository test resolves compileClasspath, so it needs network access
 * to Maven Central.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.ResolvedArtifact;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.gradle.internal.scripts.ScriptOriginUtil;
import org.junit.jupiter.api.Test;

class BuildScriptTest {
    /**
     * JUnit Jupiter creates a new instance for each test method by default, so each test runs the
     * script on its own project.
     */
    private final Project project = BuildScriptLauncher.configuredProject();

    @Test
    void runSetsGroupVersionAndSourceCompatibility() {
        assertEquals("com.example", project.getGroup());
        assertEquals("0.0.1-SNAPSHOT", project.getVersion());
        assertEquals(JavaVersion.VERSION_1_8, project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
    }

    @Test
    void configurationsBlockMakesCompileOnlyExtendAnnotationProcessor() {
        assertEquals(Set.of(project.getConfigurations().getByName("annotationProcessor")),
                project.getConfigurations().getByName("compileOnly").getExtendsFrom());
    }

    @Test
    void repositoriesBlockDeclaresMavenCentralAndCompileClasspathResolvesFromIt() {
        // mavenCentral registers its repository under Gradle's default name MavenRepo, and the
        // exact list shows that it is the only repository.
        assertEquals(List.of("MavenRepo"), List.copyOf(project.getRepositories().getNames()));
        assertInstanceOf(MavenArtifactRepository.class, project.getRepositories().getByName("MavenRepo"));
        // The set holds module ids as group:name:version. The failure message supplier prints the
        // whole set, which shows what was actually resolved.
        Set<String> modules = project.getConfigurations().getByName("compileClasspath").getResolvedConfiguration()
                .getResolvedArtifacts().stream().map(ResolvedArtifact::getModuleVersion)
                .map(module -> module.getId().toString()).collect(Collectors.toSet());
        assertTrue(modules.contains("org.springframework.boot:spring-boot-starter-web:2.7.18"), modules::toString);
        // Only the group and name prefix are checked for lombok, so any resolved version passes.
        assertTrue(modules.stream().anyMatch(module -> module.startsWith("org.projectlombok:lombok:")), modules::toString);
    }

    @Test
    void dependenciesBlockPutsEachDeclarationInItsConfiguration() {
        // Flattens every configuration's declared dependencies into "configuration group:name"
        // strings and sorts them, so configuration order does not matter. The exact list also
        // rejects any extra declaration.
        List<String> declared = project.getConfigurations().stream()
                .flatMap(configuration -> configuration.getDependencies().stream()
                        .map(dependency -> configuration.getName() + " " + dependency.getGroup() + ":" + dependency.getName()))
                .sorted().collect(Collectors.toList());
        assertEquals(List.of(
                "annotationProcessor org.projectlombok:lombok",
                "compileOnly org.projectlombok:lombok",
                "developmentOnly org.springframework.boot:spring-boot-devtools",
                "implementation org.springframework.boot:spring-boot-starter-data-jpa",
                "implementation org.springframework.boot:spring-boot-starter-thymeleaf",
                "implementation org.springframework.boot:spring-boot-starter-web",
                "runtimeOnly mysql:mysql-connector-java",
                "testImplementation org.springframework.boot:spring-boot-starter-test"), declared);
    }

    @Test
    void testBlockMakesTestTaskUseJUnitPlatform() {
        org.gradle.api.tasks.testing.Test test = (org.gradle.api.tasks.testing.Test) project.getTasks().getByName("test");
        // The test block's useJUnitPlatform call is what switches the options to
        // JUnitPlatformOptions.
        assertInstanceOf(JUnitPlatformOptions.class, test.getOptions());
    }

    @Test
    void eachClassTellsGradleItsOriginalNameAndContentHash() {
        // The script is not initialised here, since only the class identity of each object is
        // checked.
        BuildScript script = new BuildScript();
        List<Object> classes = List.of(script, new BuildScriptRunClosure1(script, script), new BuildScriptRunClosure2(script, script),
                new BuildScriptRunClosure3(script, script), new BuildScriptRunClosure4(script, script));
        for (int i = 0; i < classes.size(); i++) {
            // Index 0 is the script class itself, and index i names closure i; for example, i = 3
            // gives _BuildScript_$_run_closure3.
            String originalClassName = i == 0 ? "_BuildScript_" : "_BuildScript_$_run_closure" + i;
            String origin = ScriptOriginUtil.getOriginClassIdentifier(classes.get(i));
            // Pattern.quote keeps the dollar sign literal. The identifier must be that name, an
            // underscore, then 32 lowercase hex digits.
            assertTrue(origin.matches(Pattern.quote(originalClassName) + "_[0-9a-f]{32}"), origin);
        }
    }
}
