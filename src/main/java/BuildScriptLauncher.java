/*
 * Builds an in-memory Gradle project with ProjectBuilder, applies the java, Spring Boot and
 * dependency-management plugins to it, then runs BuildScript against that project. main prints the
 * resulting group, version, source compatibility, repositories, declared dependencies, compileOnly
 * parents and test framework, then resolves each configuration named on the command line. The
 * process exit code is 0 only if every step finishes without throwing.
 */
import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.ResolvedArtifact;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does the host's part for BuildScript: Gradle creates the project, applies the plugins of the
 * build's plugins block, then hands the project to the script and runs it.
 */
public class BuildScriptLauncher {

    /**
     * The plugins are applied before the script runs because its blocks refer to configurations
     * and extensions those plugins add, such as compileOnly and annotationProcessor.
     */
    public static Project configuredProject() {
        Project project = ProjectBuilder.builder().build();
        project.getPluginManager().apply("java");
        project.getPluginManager().apply("org.springframework.boot");
        project.getPluginManager().apply("io.spring.dependency-management");
        BuildScript script = new BuildScript();
        // init must come before run; the cast to ProjectInternal is what exposes the service
        // registry that init takes.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }

    /** Prints what the script configured, then the resolved modules of each configuration named. */
    public static void main(String[] args) {
        // Starts at 1, so any failure before the end of the try block leaves a failing exit code.
        int status = 1;
        try {
            Project project = configuredProject();
            System.out.println(project.getGroup() + ":" + project.getName() + ":" + project.getVersion());
            System.out.println("sourceCompatibility " + project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
            project.getRepositories().forEach(repository -> System.out.println("repository " + repository.getName()));
            for (Configuration configuration : project.getConfigurations()) {
                for (Dependency dependency : configuration.getDependencies()) {
                    System.out.println(configuration.getName() + " " + dependency.getGroup() + ":" + dependency.getName());
                }
            }
            // The script's first closure calls extendsFrom on compileOnly with
            // annotationProcessor, so annotationProcessor is the expected output here.
            for (Configuration parent : project.getConfigurations().getByName("compileOnly").getExtendsFrom()) {
                System.out.println("compileOnly extends " + parent.getName());
            }
            Test test = (Test) project.getTasks().getByName("test");
            System.out.println("test framework " + test.getTestFramework().getClass().getSimpleName());
            for (String name : args) {
                System.out.println(name);
                // Resolution downloads from the declared repositories, and an unknown name makes
                // getByName throw. Each module is printed once, sorted and indented by two spaces,
                // as group:name:version.
                project.getConfigurations().getByName(name).getResolvedConfiguration().getResolvedArtifacts().stream()
                        .map(ResolvedArtifact::getModuleVersion).map(module -> "  " + module.getId()).distinct().sorted()
                        .forEach(System.out::println);
            }
            status = 0;
        } catch (Throwable t) {
            // Catching Throwable means errors as well as exceptions are reported here, with the
            // exit code left at 1.
            t.printStackTrace();
        } finally {
            // The host leaves a non-daemon thread running.
            System.exit(status);
        }
    }
}
