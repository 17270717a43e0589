// Build helper run by the pom (exec-maven-plugin): unpacks the AARs that Maven resolved, puts their
// classes on the class path (extracted into a classes folder) and, for the main build, runs Debian's
// aapt over the app's res and the AARs' res to make the R classes and the resource APK.
// Usage: java AarPrep.java <aar-list> <classes-dir> <unpack-dir> <local-repo> [aapt args...]
//   aapt args: <aapt> <framework-res.apk> <manifest> <res-dir> <assets-dir> <r-out> <ap_-out>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarPrep {
    public static void main(String[] args) throws Exception {
        // A missing list file counts as no AARs, so aapt still runs over the app's own res.
        String list = Files.exists(Path.of(args[0])) ? Files.readString(Path.of(args[0])).trim() : "";
        Path classes = Path.of(args[1]);
        Path unpack = Path.of(args[2]);
        Path repo = Path.of(args[3]).toAbsolutePath().normalize();
        Files.createDirectories(classes);
        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        for (String entry : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            Path aar = Path.of(entry).toAbsolutePath().normalize();
            Path dir = unpack.resolve(name(aar, repo));
            // An existing unpack folder is reused without extracting the AAR again.
            if (!Files.exists(dir)) unzip(aar, dir);
            Path jar = dir.resolve("classes.jar");
            // All jars share one classes folder, so a later entry with the same path replaces an
            // earlier one.
            if (Files.exists(jar)) unzip(jar, classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path p : ds) unzip(p, classes);
                }
            }
            if (notEmpty(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res"));
                // Only AARs with res contribute a package, and only the first package attribute
                // found is used.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
            if (notEmpty(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
        }
        // With only the four required arguments, the run ends after class extraction.
        if (args.length <= 4) return;
        List<String> cmd = new ArrayList<>(List.of(args[4], "package", "-f", "-m", "--auto-add-overlay",
                "-M", args[6], "-I", args[5], "-S", args[7]));
        // AAR res folders follow the app's res folder, in list order.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (notEmpty(Path.of(args[8]))) { cmd.add("-A"); cmd.add(args[8]); }
        for (Path a : assetDirs) { cmd.add("-A"); cmd.add(a.toString()); }
        // Packages a.b and c.d become "a.b:c.d", the value passed with --extra-packages.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Files.createDirectories(Path.of(args[9]));
        cmd.addAll(List.of("-J", args[9], "-F", args[10]));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }

    /**
     * Repo /r and /r/com/ex/lib/1.0/lib-1.0.aar give com.ex_lib-1.0. Under the repo the path needs
     * at least four parts, or subpath throws.
     */
    static String name(Path aar, Path repo) {
        if (aar.startsWith(repo)) {
            Path rel = repo.relativize(aar);
            int n = rel.getNameCount();
            String group = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
            return group + "_" + rel.getName(n - 3) + "-" + rel.getName(n - 2);
        }
        return aar.getFileName().toString().replace(".aar", "");
    }

    /**
     * A missing path or a plain file counts as empty.
     */
    static boolean notEmpty(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir)) { return ds.iterator().hasNext(); }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the target are skipped, as is each jar's
                // MANIFEST.MF.
                if (!out.startsWith(to.normalize()) || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Parents are created here because a zip may hold file entries without directory
                // entries.
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
