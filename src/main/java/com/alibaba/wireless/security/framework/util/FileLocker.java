/*
 * Serialises work across processes with an exclusive lock on one file. lock() blocks in
 * FileChannel.lock() and keeps the file, channel and lock in fields, and unlock() releases and
 * closes them, so calls pair lock() then unlock().
 */
package com.alibaba.wireless.security.framework.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * 文件锁
 *
 */
public class FileLocker {

	public FileChannel channel = null;

	public FileLock lock = null;

	/**
	 * 锁文件的读写访问
	 *
	 */
	public RandomAccessFile file = null;

	/**
	 * 锁文件
	 *
	 */
	public File lockFile = null;
    /**
     * 锁文件是否可用
     */
	public boolean usable = true;

	/**
	 * Creation is retried once after an exception. Only if the file still doesn't exist does
	 * usable become false, after which lock() and unlock() return true without locking.
	 */
	public FileLocker(Context context, String path) {
		try {
			lockFile = new File(path);
			if (!lockFile.exists()) {
				lockFile.createNewFile();
			}
		} catch (Exception e) {
			if (!lockFile.exists()) {
				try{
					lockFile.createNewFile();
				}catch (Exception exception){
					if(!lockFile.exists()){ //若锁文件不存在,直接标记不可用
						usable = false;
					}
				}
			}
		}
	}

	public boolean lock() {
		if(!usable){
			return true;
		}
		boolean result = false;
		try {
			if (lockFile != null) {
				// 获取文件
				file = new RandomAccessFile(lockFile, "rw");
				// 获取文件的通道
				channel = file.getChannel();
				//阻塞锁
				lock = channel.lock();
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean unlock() {
		if(!usable){
			return true;
		}
		boolean result = true;
		try {
			if (lock != null) {
				lock.release();
				lock = null;
			}
		} catch (IOException e) {
			result = false;
		}
		// Each close step has its own try, so a failed release still closes the channel and file;
		// any failure makes the result false.
		try {
			if (channel != null) {
				channel.close();
				channel = null;
			}
		} catch (IOException e) {
			result = false;
		}
		try {
			if (file != null) {
				file.close();
				file = null;
			}
		} catch (IOException e) {
			result = false;
		}
		return result;
	}

}
