/*
 * Checks FileLocker over a lock file. lock takes an exclusive file lock that another channel in
 * the same JVM cannot take until unlock releases it. A path whose directories do not exist leaves
 * the locker unusable: lock and unlock still return true, but no lock is taken and no file is
 * created.
 */
package com.alibaba.wireless.security.framework.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileLockerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void lockIsHeldUntilUnlock() throws Exception {
        File path = new File(folder.getRoot(), "sg.lock");
        FileLocker locker = new FileLocker(null, path.getPath());
        // The constructor creates the lock file at once, before any lock call.
        assertTrue(path.exists());

        assertTrue(locker.lock());
        try (RandomAccessFile other = new RandomAccessFile(path, "rw")) {
            // Within one JVM, an overlapping second lock throws OverlappingFileLockException
            // rather than returning null, so reaching the next line means the locker held nothing.
            other.getChannel().tryLock();
            throw new AssertionError("the lock was not held");
        } catch (OverlappingFileLockException expected) {
            // held by the locker
        }

        assertTrue(locker.unlock());
        // unlock clears the lock field, and a fresh channel can then take the lock and release it.
        assertNull(locker.lock);
        try (RandomAccessFile other = new RandomAccessFile(path, "rw")) {
            FileLock again = other.getChannel().tryLock();
            assertTrue(again.isValid());
            again.release();
        }
    }

    @Test
    public void lockFileThatCannotBeCreatedLeavesLockerUnusable() {
        File path = new File(folder.getRoot(), "missing/dir/sg.lock");
        FileLocker locker = new FileLocker(null, path.getPath());

        assertFalse(locker.usable);
        // An unusable locker reports success without taking a lock, so the lock field stays null.
        assertTrue(locker.lock());
        assertNull(locker.lock);
        assertTrue(locker.unlock());
        assertFalse(path.exists());
    }
}
