/*
 * Keeps the app's SQLite database as a file on external storage, seeded from a zipped copy in the
 * assets. The base class opens the file. When the file's stored version differs from 20207, it
 * calls onCreate or onUpgrade with the handle already closed. These overwrite the file by
 * unzipping the asset, and onUpgrade first zips the current file into a backup named after the old
 * version. backupDB, restoreDB and resetDB reuse the same zip helpers and report results as
 * message strings instead of throwing.
 */
package cn.aldatro.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.CheckedOutputStream;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * DB管理类
 * 
 * <pre>
 * 1 实现了数据库初始化与升级
 * 2 提供数据库备份与还原
 * </pre>
 * 
 */
public class DBHelper extends SDSQLiteOpenHelper {
	/**
	 * Paths are joined by plain concatenation, so this needs leading and trailing slashes. With
	 * the name given to the base class, it resolves to the same file as sdcardDbDir +
	 * "myzcacc.so".
	 */
	private static String relativeDir = "/exampleuser/zcacctest/";
	/**
	 * Computed once when the class loads.
	 */
	private static String sdcardDbDir = Environment
			.getExternalStorageDirectory().getAbsolutePath() + relativeDir;
	private Context context = null;

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public DBHelper(Context context) {
		// 20207 is the version the base class compares with the file's stored version; backupDB()
		// and restoreDB() reuse it in their zip names.
		super(context, relativeDir, "myzcacc.so", null, 20207);
		this.context = context;
	}

	private void extractAssetDb() throws IOException {
		String strFullPath = sdcardDbDir + "myzcacc.so";
		String strZipPath = "myzcacc.zip";
		// 读入流
		InputStream in = context.getAssets().open(strZipPath);
		try {
			// 解压
			unzipTo(in, strFullPath, sdcardDbDir);
		} finally {
			// 结束
			in.close();
		}
	}

	/**
	 * 解压文件(只取第一个entry)
	 * 
	 * @param in
	 *            zip输入流
	 * @param strFullPath
	 *            解压到的绝对路径
	 * @param strDir
	 *            目录
	 * @throws IOException
	 */
	private static void unzipTo(InputStream in, String strFullPath, String strDir)
			throws IOException {
		// The directory is created so FileOutputStream can open the target, and an existing file
		// is deleted so the output starts empty.
		File f = new File(strDir);
		if (!f.exists())
			f.mkdirs();
		f = new File(strFullPath);
		if (f.exists())
			f.delete();

		CheckedInputStream checksumI = new CheckedInputStream(in, new CRC32());
		ZipInputStream zipIn = new ZipInputStream(checksumI);
		BufferedInputStream bufferI = new BufferedInputStream(zipIn);
		// Only the first entry is positioned; reads return -1 at its end, so later entries are
		// never copied.
		zipIn.getNextEntry();
		OutputStream out = new FileOutputStream(strFullPath);
		try {
			int count;
			byte data[] = new byte[8192];
			while ((count = bufferI.read(data)) != -1) {
				out.write(data, 0, count);
				out.flush();
			}
		} finally {
			// 关闭
			bufferI.close();
			out.close();
		}
	}

	/**
	 * 单个文件压缩
	 * 
	 * @param strFullPath
	 *            要压缩的绝对路径
	 * @param strZipPath
	 *            zip文件绝对路径
	 * @param strEntry
	 *            entryName
	 * @throws IOException
	 */
	private static void zipFile(String strFullPath, String strZipPath,
			String strEntry) throws IOException {
		// 源文件不存在则不处理, 已有的zip先删除
		File sourceFile = new File(strFullPath);
		File targetZip = new File(strZipPath);
		// With no database file it returns without writing anything and without an error.
		if (!sourceFile.exists())
			return;
		if (targetZip.exists())
			targetZip.delete();
		// 读出流
		InputStream in = new FileInputStream(strFullPath);
		OutputStream out = new FileOutputStream(strZipPath);
		try {
			// 压缩
			CheckedOutputStream checksumO = new CheckedOutputStream(out,
					new CRC32());
			ZipOutputStream zipO = new ZipOutputStream(checksumO);
			BufferedOutputStream bufferO = new BufferedOutputStream(zipO);
			zipO.setMethod(ZipOutputStream.DEFLATED);
			zipO.setLevel(Deflater.DEFAULT_COMPRESSION);
			// 读入流
			BufferedInputStream bufferI = new BufferedInputStream(in);
			// Entry
			zipO.putNextEntry(new ZipEntry(strEntry));
			int count;
			byte data[] = new byte[8192];
			while ((count = bufferI.read(data)) != -1) {
				bufferO.write(data, 0, count);
				bufferO.flush();
			}
			// Closing the buffered stream flushes it and closes the chained ZipOutputStream, which
			// finishes the entry and writes the archive directory.
			bufferO.close();
			// 结束
			bufferI.close();
			zipO.close();
		} finally {
			in.close();
			out.close();
		}
	}

	public String backupDB() {
		String sresult;
		try {
			// e.g. writes myzcacc20207.zip next to the database.
			sresult = backupDB(20207);
		} catch (IOException e) {
			e.printStackTrace();
			sresult=e.getMessage();
		}
		return sresult;
	}

	public String backupDB(int oldVersion) throws IOException {
		String strFullPath = sdcardDbDir + "myzcacc.so";
		String strZipPath = sdcardDbDir+"myzcacc"+oldVersion+".zip";
		String strEntry = "myzcacc.so";
		zipFile(strFullPath, strZipPath, strEntry);
		return "数据库备份成功!";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The base class closes db before calling here; the file must be free before it is
		// overwritten.
		if (db != null && db.isOpen())
			db.close();
		try {
			extractAssetDb();
		} catch (IOException e) {
			throw new Error("数据库初始创建失败");
		}
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (db != null && db.isOpen())
			db.close();
		try {
			// The backup runs first, and an IOException skips the extraction, so the old file is
			// not replaced after a failed backup. e.g. an upgrade from 20206 writes
			// myzcacc20206.zip.
			backupDB(oldVersion);
			// 备份成功后才以新库覆盖
			extractAssetDb();
		} catch (IOException e) {
			e.printStackTrace();
			// An Error passes through the base class's catch, which closes its handle and rethrows
			// it to the caller of getWritableDatabase.
			throw new Error("数据库升级失败");
		}
	}

	public String resetDB() {
		String s_result="数据库重置成功!";
		try {
			extractAssetDb();
		} catch (IOException e) {
			e.printStackTrace();
			// The caller gets the exception message in place of the success text.
			s_result=e.getMessage();
		}
		return s_result;
	}
	
	public String restoreDB() {
		String sresult;
		try {
			sresult = restoreDB(20207);
		} catch (IOException e) {
			e.printStackTrace();
			sresult = e.getMessage();
		}
		return sresult;
	}
	
	public String restoreDB(int oldVersion) throws IOException {
		// Looks for the zip that backupDB or onUpgrade wrote under this version number.
		String s_zipPath=sdcardDbDir+"myzcacc"+oldVersion+".zip";
		String s_fullPath=sdcardDbDir+"myzcacc.so";
		String s_result="数据库恢复成功!";
		File backupFile = new File(s_zipPath);		
		// A missing backup is reported in the returned text, not thrown.
		if(!backupFile.exists()){
			s_result="找不到备份文件!";
		}else{
			// 读出流
			InputStream in = new FileInputStream(s_zipPath);
			try {
				// 解压
				unzipTo(in, s_fullPath, sdcardDbDir);
			} finally {
				in.close();
			}
		}
		return s_result;
	}
}
