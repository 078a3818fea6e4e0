package license;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Walks a folder and hands on each regular file whose extension is one of the
 * searched ones
 */
public class FileSearchVisitor extends SimpleFileVisitor<Path> {

    private final Set<String> extensions;
    private final Consumer<Path> found;
    private volatile boolean cancelled = false;

    /**
     * @param extensions the extensions without dots, separated by "|", as the search frames build them
     * @param found receives each file found
     */
    public FileSearchVisitor(String extensions, Consumer<Path> found) {
        this.extensions = new HashSet<>(Arrays.asList(extensions.toLowerCase().split("\\|")));
        this.found = found;
    }

    /**
     * Walks the folder, and its subfolders when recursive, until the end or a cancel
     */
    public void walk(String directory, boolean recursive) throws IOException {
        Files.walkFileTree(Paths.get(directory), EnumSet.noneOf(FileVisitOption.class),
                recursive ? Integer.MAX_VALUE : 1, this);
    }

    /**
     * Ends the walk at the next file or folder
     */
    public void cancel() {
        cancelled = true;
    }

    // The walk also ends when the thread that runs it is interrupted
    private FileVisitResult next() {
        return cancelled || Thread.currentThread().isInterrupted() ? FileVisitResult.TERMINATE : FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
        return next();
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
        String name = file.getFileName().toString();
        if (next() == FileVisitResult.CONTINUE && attrs.isRegularFile()
                && extensions.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase())) {
            found.accept(file);
        }
        return next();
    }

    // Folders and files that cannot be read are skipped
    @Override
    public FileVisitResult visitFileFailed(Path file, IOException exc) {
        return next();
    }
}
