package prineRo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import pac1.Bean.CmdExec;
import pac1.Bean.Config;
import pac1.Bean.Log;
import pac1.Bean.Scenario;
import pac1.Bean.ScriptUrlBean;
import pac1.Bean.rptUtilsBean;
import pac1.Bean.runcommand.RunCommand;
import pac1.Bean.runcommand.RunCommandFileOperation;

public class OperateServlet {

	private static String className = "OperateServlet";

	public static Object unzipDirAndFiles(
		String pathOfZippedFile,
		String destPath,
		String userName) {

		Log.debugLog(
			className,
			"unzipDirAndFiles",
			"",
			"",
			"Method Started. pathOfZippedFile = "
				+ pathOfZippedFile
				+ ", destPath = "
				+ destPath);
		destPath = Config.getWorkPath() + destPath;
		String error = "";
		try {
			String os = System.getProperty("os.name").trim().toLowerCase();
			CmdExec cmdExecObj = new CmdExec();
			if (os.startsWith("win")) {

				unzipFile(
					pathOfZippedFile,
					destPath + "/",
					userName,
					"",
					false,
					false);
			} else {

				String mkdirCmd = "mkdir";
				String mkdirArgs = "-p " + destPath;

				//command : "mkdir -p destPath"
				Vector commandOutput =
					cmdExecObj.getResultByCommand(
						mkdirCmd,
						mkdirArgs,
						1,
						userName,
						null);

				//Check output
				if (commandOutput == null) {
					Log.errorLog(
						className,
						"unzipDirAndFiles",
						"",
						"",
						"null result is coming in executing command "
							+ mkdirCmd
							+ " "
							+ mkdirArgs);
					return new Boolean("false");

				} else if (
					commandOutput.size() > 0
						&& ((String) commandOutput.lastElement())
							.startsWith("ERROR")) {
					Log.errorLog(
						className,
						"unzipDirAndFiles",
						"",
						"",
						"Error in executing command "
							+ mkdirCmd
							+ " "
							+ mkdirArgs);
					return new Boolean("false");
				}

				String unzipCmd = "unzip";
				String unzipArgs =
					" -o " + pathOfZippedFile + " -d " + destPath;
				//command : "unzip -o pathOfZippedFile -d destPath"
				commandOutput =
					cmdExecObj.getResultByCommand(
						unzipCmd,
						unzipArgs,
						1,
						userName,
						null);

				//Check output
				if (commandOutput == null) {
					Log.errorLog(
						className,
						"unzipDirAndFiles",
						"",
						"",
						"null result is coming in executing command "
							+ unzipCmd
							+ " "
							+ pathOfZippedFile
							+ " -d "
							+ destPath);
					return "Unable to unzip file to - '" + destPath + "'";

				} else if (
					commandOutput.size() > 0
						&& ((String) commandOutput.lastElement())
							.startsWith("ERROR")) {
					Log.errorLog(
						className,
						"unzipDirAndFiles",
						"",
						"",
						"Error in executing command "
							+ unzipCmd
							+ " "
							+ pathOfZippedFile
							+ " -d "
							+ destPath);
					return "Unable to unzip file to - '" + destPath + "'";
				}
			}

			File deleteFileObj = new File(pathOfZippedFile);
			if (deleteFileObj.exists()) {
				deleteFileObj.delete();
			}

			return new Boolean("true");

		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"getReport",
				"",
				"",
				"Exception in unzipDirAndFiles() - ",
				ex);
			return "Error in unzip file to - '" + destPath + "'";
		}
	}
	
	public static Object isFileAvailOnServer(Vector objVector) {
		Log.debugLog(
			className,
			"isFileAvailOnServer",
			"",
			"",
			"Method Started");
		boolean flag = false;
		String fileName;
		try {
			long millis = System.currentTimeMillis();
			fileName = objVector.get(1).toString();
			flag = new Boolean(objVector.get(2).toString()).booleanValue();
			if (!flag) {
				fileName = Config.getWorkPath() + "/" + fileName;
			}
			Log.debugLog(
				className,
				"isFileAvailOnServer",
				"",
				"",
				"file name with path = "
					+ fileName
					+ ", isForAbsolutePath = "
					+ flag);
			String timeToReturn = null;
			if (new File(fileName).exists()) {
				timeToReturn = "true";
				Log.debugLog(
					className,
					"isFileAvailOnServer",
					"",
					"",
					"File " + fileName + " exist on server.");
			} else {
				timeToReturn = "false";
				Log.debugLog(
					className,
					"isFileAvailOnServer",
					"",
					"",
					"File "
						+ fileName
						+ " does not exist on server.");
			}
			String time =
				rptUtilsBean.convertMilliSecToSecs(
					System.currentTimeMillis() - millis);
			Log.debugLog(
				className,
				"isFileAvailOnServer",
				"",
				"",
				"Time taken to check file "
					+ fileName
					+ " is exist on server or not = "
					+ time
					+ " seconds.");
			return new Boolean(timeToReturn);
		} catch (Exception ex) {
			String str = new String("Error to check file availability on server.");
			Log.stackTraceLog(
				className,
				"isFileAvailOnServer",
				"",
				"",
				"Exception in isFileAvailOnServer() - ",
				ex);
			return str;
		}
	}

	public static Object getDataForAutoCorrelationTest(Vector vectorObj) {

		String returnStr = null;
		String workPath = vectorObj.get(1).toString();
		String firstParam = vectorObj.get(2).toString();
		String lastParam = vectorObj.get(3).toString();
		Log.debugLog(
			className,
			"getDataForAutoCorrelationTest",
			"",
			"",
			"Method Started filePath = " + workPath);

		return ScriptUrlBean.readFile(workPath, firstParam, lastParam);
	}
	public static Object getFileSize(Vector objVector) {
		Log.debugLog(
			className,
			"getFileSize",
			"",
			"",
			"Method Started");

		long millis;
		String fileName;
		try {
			millis = System.currentTimeMillis();

			fileName = objVector.get(1).toString();

			if (fileName.startsWith("/webapps"))
				fileName = Config.getWorkPath() + "/" + fileName;
			
			Log.debugLog(
				className,
				"getFileSize",
				"",
				"",
				"file name with path = "
					+ fileName);

			long fileSize = 0;
			File file= new File(fileName);
			if (file.exists()) {
				fileSize = file.length();
			}
			String time =
				rptUtilsBean.convertMilliSecToSecs(
					System.currentTimeMillis() - millis);
			Log.debugLog(
				className,
				"getFileSize",
				"",
				"",
				"Time taken to check the size of file "
					+ fileName
					+ " on server = "
					+ time
					+ " seconds.");
			return fileSize;
		} catch (Exception ex) {
			String str = new String("Error to check file size on server.");
			Log.stackTraceLog(
				className,
				"getFileSize",
				"",
				"",
				"Exception in getFileSize() - ",
				ex);
			return str;
		}
	}

	public static Object createZipFileOnServer(String workPath, String helperDirName, Vector ignoreFileList) {
		
		Log.debugLog(
			className,
			"createZipFileOnServer",
			"",
			"",
			"Method Started. baseDir = "
				+ workPath
				+ ", srcDirName = "
				+ helperDirName);

		ZipOutputStream zipOut = null;
		FileInputStream in = null;

		try {
			byte[] buff = new byte[1024];
			String zipFileName = workPath + "/" + helperDirName + ".zip";
			File f = new File(zipFileName);
			if (f.exists()) {
				f.delete();
			}

			zipOut = new ZipOutputStream(new FileOutputStream(zipFileName));
			Vector files = new Vector();
			listOfFiles(workPath, helperDirName, "", files, ignoreFileList);
			int len;

			for (int i = 0; i < files.size(); i++) {
				String fileName = files.elementAt(i).toString();
				in = new FileInputStream( workPath + "/"+ helperDirName + "/" + fileName);
				zipOut.putNextEntry(
					new ZipEntry(files.elementAt(i).toString()));
				while ((len = in.read(buff)) > 0) {
					zipOut.write(buff, 0, len);
				}
				zipOut.closeEntry();
				in.close();
			}
			zipOut.close();

			Object objToReturn = null;
			if (new File(zipFileName).exists()) {
				objToReturn = new Boolean("true");
				Log.debugLog(
					className,
					"createZipFileOnServer",
					"",
					"",
					"File "
						+ zipFileName
						+ " created successfully on server.");
			} else {
				objToReturn = new Boolean("false");
				Log.debugLog(
					className,
					"isScriptAvailOnServer",
					"",
					"",
					"File "
						+ zipFileName
						+ " did not created successfully on server, check error log for details.");
			}

			return objToReturn;
		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"createZipFileOnServer",
				"",
				"",
				"Exception in createZipFileOnServer() -",
				ex);

			closeOperation(zipOut, in);
			String str = new String("Error in creating zip file on server.");
			return str;
		}

	}

	public static Object createZipFileForMultipleThreadDump(String processDetailsDir, String zipFileName, ArrayList<String> FilePath){
		Log.debugLog(className,"createZipFileForMultipleThreadDump","","","Method Started. baseDir = "+ processDetailsDir + ", fileName = "+ zipFileName+ ", pathList =" + FilePath);
	    try{
	    String savePath = Config.getWorkPath()+ processDetailsDir + "/" + zipFileName;
	    Log.debugLog(className,"createZipFileForMultipleThreadDump","","","fullPath----"+savePath);
	    File fileObj = new File(savePath);
	    
		if (fileObj.exists()) {
			fileObj.delete();
		}
		
		FileOutputStream fos=new FileOutputStream(savePath);
		ZipOutputStream zipOut = new ZipOutputStream(fos);
		
		for(int j=0;j< FilePath.size(); j++)
		addToZipFile(FilePath.get(j),zipOut);
	    Log.debugLog(className,"createZipFileForMultipleThreadDump","","","zipfilecreated---"+zipFileName);
		zipOut.close();
		fos.close();
		return new Boolean( true );
 	} catch (IOException ioe) {
 	    Log.stackTraceLog(className,"createZipFileForMultipleThreadDump","","","Exception in creating zip file",ioe);
 		return new Boolean( false );
 	}
 }
 
	 public static void addToZipFile(String saveThreadDumpPath,ZipOutputStream zipOut) {
	    Log.debugLog(className,"addToZipFile","","","pathList.get(i)--"+saveThreadDumpPath);
	    try{	
	    String path = Config.getWorkPath()+ saveThreadDumpPath;
	    Log.debugLog(className,"addToZipFile","","","pathForThreadDumpFile-----"+path);
	    
	    // entry name is the path after its third '/'
	    String enteredPath= saveThreadDumpPath.substring(saveThreadDumpPath.indexOf("/",saveThreadDumpPath.indexOf("/",saveThreadDumpPath.indexOf("/")+1)+1)+1, saveThreadDumpPath.length());
	    Log.debugLogAlways(className,"addToZipFile","","","enteredPath"+enteredPath);

	    File fileObj = new File(path);
	    FileInputStream inputFile = new FileInputStream(fileObj);
	    zipOut.putNextEntry(new ZipEntry(enteredPath));
	    
	    byte[] buf = new byte[1024];
	    int len;
	    while ((len = inputFile.read(buf)) >=0) {
		zipOut.write(buf, 0, len);
	    }
	    zipOut.closeEntry();
	    inputFile.close();
	    }catch (IOException ioe) {
	 	    Log.stackTraceLog(className,"addToZipFile","","","Exception in adding file",ioe);
	    }
	 }

	/**
	 * Collects the files below the given folder without an ignore list.
	 */
	private static void listOfFiles(
		String workPath,
		String helperDirName,
		String folderOnly,
		Vector fileList) {
		listOfFiles(
			workPath,
			helperDirName,
			folderOnly,
			fileList,
			new Vector());
	}

	/**
	 * A recursive method
	 * @param folderOnly     Path relative to baseDir/srcDirName, empty for the top folder
	 * @param fileList       Receives the relative paths of the files found
	 */
	private static void listOfFiles(
		String baseDir,
		String srcDirName,
		String folderOnly,
		Vector fileList,
		Vector ignoreFileList) {

		Log.debugLog(
			className,
			"listOfFiles",
			"",
			"",
			"Method Started. baseDir = "
				+ baseDir
				+ ", srcDirName = "
				+ srcDirName
				+ ", localDirPath = "
				+ folderOnly);
		try {
			String indentifier = "";
			if (folderOnly.equals("")) {
				indentifier = baseDir + "/" + srcDirName;
			} else {
				indentifier =
					baseDir + "/" + srcDirName + "/" + folderOnly;
			}
			File file = new File(indentifier);

			String children[] = file.list();
			if (children != null) {
				for (int j = 0; j < children.length; j++) {
					
					if (ignoreFileList.contains(children[j]) || (children[j].endsWith(".lock") && children[j].startsWith("."))) {
						Log.debugLog(
							className,
							"listOfFiles",
							"",
							"",
							"This is listed in ignore list, not going to add this in zip. fileName = "
								+ children[j]);
						continue;
					}
					
					String fileName = children[j];
					
					if (!folderOnly.equals(""))
						fileName = folderOnly + "/" + children[j];
						
					String fileFullPath = baseDir + "/" + srcDirName + "/" + fileName;
					File fileObj = new File(fileFullPath);
					if (fileObj.isFile()) {
						fileList.add(fileName);
						Log.debugLog(className,"listOfFiles","","","In source dir file = "+ fileName + " added to vector");
					}
					else if (fileObj.isDirectory()){
						listOfFiles(baseDir, srcDirName, fileName, fileList);
					}
					else{
						Log.errorLog(className,"listOfFiles","","","Invalid File path = "+ fileName + " is neither a file nor directory.");
					}

				}
			}
		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"listOfFiles",
				"",
				"",
				"Exception in listOfFiles() -",
				ex);
		}
	}

	public static Object getListOfFiles(Vector objVector) {

		Log.debugLog(
			className,
			"getListOfFiles",
			"",
			"",
			"Method Started.");

		try {

			String workPath = objVector.get(1).toString();
			String extensionStr = objVector.get(2).toString();
			extensionStr = extensionStr.trim();

			ArrayList localGeneratedFilesList = new ArrayList();						

			workPath = Config.getWorkPath() + workPath;
			Object returnObj = null;
			File fileObj = null;
			try {
				fileObj = new File(workPath);
			} catch (Exception fex) {
				Log.stackTraceLog(
					className,
					"getListOfFiles",
					"",
					"",
					"Exception in getListOfDir() -",
					fex);
				return "Error in creating File obj";
			}
			
			String[] currentWorkingDirFiles = fileObj.list();

			Log.debugLog(
				className,
				"getListOfFiles","","","length of file list before filter - "+currentWorkingDirFiles.length);

			// an empty extension returns the unfiltered list
			if (!extensionStr.equals("")){					

				for (int j = 0; j < currentWorkingDirFiles.length; j++) {
					String tempFileName = currentWorkingDirFiles[j];
					if (tempFileName.lastIndexOf(extensionStr) == -1)
						continue;

					if (!tempFileName.endsWith(extensionStr))
						continue;

					Log.debugLog(
						className,
						"getListOfFiles",
						"",
						"",
						"Adding file in temp ArrayList = " + tempFileName);
					localGeneratedFilesList.add(tempFileName);
				}					

				//Now convert list to array
				currentWorkingDirFiles = (String[])localGeneratedFilesList.toArray(new String[localGeneratedFilesList.size()]);
			}
			
			Log.debugLog(
				className,
				"getListOfFiles",
				"",
				"",
				"The size of the returned array - "+ currentWorkingDirFiles.length);

			return currentWorkingDirFiles;
		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"getListOfFiles",
				"",
				"",
				"Exception in getListOfFiles() -",
				ex);
			return new String[0];
		}
	}

	public static Object getListOfDirs(Vector objVector) {

		Log.debugLog(
			className,
			"getListOfDirs",
			"",
			"",
			"Method Started.");
		String workPath = objVector.get(1).toString();
		String fullPath = Config.getWorkPath() + workPath;

		return rptUtilsBean.getListOfDirs(fullPath);
	}

	public static Object getTestDurations(Vector objVector) {

		Log.debugLog(
			className,
			"getTestDurations",
			"",
			"",
			"Method Started.");

		int[] testDurationIds = (int[]) objVector.get(1);
		ArrayList testDurations = new ArrayList();
		for (int i = 0; i < testDurationIds.length; i++) {
			testDurations.add(
				Scenario.getTestDuration(testDurationIds[i]));
		}

		return testDurations;
	}

	public static Object getListOfDir(Vector objVector) {

		Log.debugLog(
			className,
			"getListOfDir",
			"",
			"",
			"Method Started.");

		Object returnObj = null;

		String vectorReceivedFor = objVector.get(1).toString();

		URL dummyURL = null;
		try {
			dummyURL =
				new URL(
					objVector.get(2).toString());
		} catch (Exception mex) {
			Log.stackTraceLog(
				className,
				"getListOfDir",
				"",
				"",
				"Exception in getListOfDir() -",
				mex);
			return "Error in creating URL";
		}

		String path =
			Config.getWorkPath()
				+ vectorReceivedFor
				+ dummyURL.getFile();

		File fileObj = null;
		try {
			fileObj = new File(path);

		} catch (Exception fex) {
			Log.stackTraceLog(
				className,
				"getListOfDir",
				"",
				"",
				"Exception in getListOfDir() -",
				fex);
			return "Error in creating File obj";
		}

		return fileObj.list();

	}
	public static Object isDir(Vector objVector) {

		Log.debugLog(className, "isDir", "", "", "Method Started.");

		Object returnObj = null;

		String vectorReceivedFor = objVector.get(1).toString();

		URL dummyURL = null;
		try {
			dummyURL = new URL(objVector.get(2).toString());
		} catch (Exception mex) {
			Log.stackTraceLog(
				className,
				"isDir",
				"",
				"",
				"Exception in isDirectory() -",
				mex);
			return "Error in creating URL";
		}

		String path =
			Config.getWorkPath()
				+ vectorReceivedFor
				+ dummyURL.getFile();

		File fileObj = null;
		try {
			fileObj = new File(path);

		} catch (Exception fex) {
			Log.stackTraceLog(
				className,
				"isDir",
				"",
				"",
				"Exception in isDirectory() -",
				fex);
			return "Error in creating File obj";
		}

		boolean flag = fileObj.isDirectory();

		return new Boolean(flag);

	}

	public static Object runCmd(Vector v) {

		Log.debugLog(
			className,
			"runCmd",
			"",
			"",
			"Method Started.");
		try {
			long startTime = System.currentTimeMillis();
			String cmdName = v.get(1).toString();
			String cmdArgs = v.get(2).toString();
			String prefix = v.get(3).toString();

			String userDir = null;
			String user = null;

			Object temp = v.get(4);
			if (!(temp == null))
				userDir = temp.toString();

			temp = v.get(5);
			if (!(temp == null))
				user = temp.toString();

			int cmdExecutionTime =
				Integer.parseInt(v.get(6).toString());

			CmdExec cmd = new CmdExec();
			Vector vOutput =
				cmd.getResultByCommand(
					prefix + cmdName,
					cmdArgs,
					cmdExecutionTime,
					userDir,
					user);

			String time =
				rptUtilsBean.convertMilliSecToSecs(
					System.currentTimeMillis() - startTime);
			Log.debugLog(
				className,
				"runCmd",
				"",
				"",
				"Time taken to execute command "
					+ cmdName
					+ " = "
					+ time
					+ " seconds.");
			return vOutput;
		} catch (Exception ex) {
			String str = new String("Error in runCmd.");
			Log.stackTraceLog(
				className,
				"runCmd",
				"",
				"",
				"Exception in runCmd() -",
				ex);
			return str;
		}
	}

	public static Object getRunCmdList(Vector objVector) {

		Log.debugLog(
			className,
			"getRunCmdList",
			"",
			"",
			"Method Started.");
		try {
			RunCommandFileOperation runCmdOpObj =
				new RunCommandFileOperation();

			return runCmdOpObj.getAllFilesCommandsList();

		} catch (Exception ex) {
			String str = new String("Error in getting command list.");
			Log.stackTraceLog(
				className,
				"getRunCmdList",
				"",
				"",
				"Exception in getRunCmdList() -",
				ex);
			return str;
		}
	}

	public static Object saveRunCmdList(Vector objVector) {

		Log.debugLog(
			className,
			"saveRunCmdList",
			"",
			"",
			"Method Started.");
		StringBuffer success = (StringBuffer) objVector.get(2);
		try {
			RunCommandFileOperation runCmdOpObj =
				new RunCommandFileOperation();

			runCmdOpObj.saveDataInFiles(
				(ArrayList) objVector.get(1),
				success);

		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"saveRunCmdList",
				"",
				"",
				"Exception in getRunCmdList() -",
				ex);
			success.append(ex);
		}

		return success;
	}

	public static Object runCommandOnServer(Vector objVector) {

		Log.debugLog(
			className,
			"runCommandOnServer",
			"",
			"",
			"Method Started.");

		ArrayList lstAchive = null;
		String str = null;
		try {
			long startTime = System.currentTimeMillis();
			lstAchive = (ArrayList) objVector.get(1);

			lstAchive = new RunCommand().runCmdOnMulipleServer(lstAchive);

			String time =
				rptUtilsBean.convertMilliSecToSecs(
					System.currentTimeMillis() - startTime);
			Log.debugLog(
				className,
				"runCmd",
				"",
				"",
				"Time taken to execute command in "
					+ time
					+ " seconds.");
			return lstAchive;
		} catch (Exception ex) {
			str = new String("Error in runCommandOnServer.");
			Log.stackTraceLog(
				className,
				"runCommandOnServer",
				"",
				"",
				"Exception in runCommandOnServer() -",
				ex);
			return lstAchive;
		}
	}

	public static Object getRunCommandInfo(Vector objVector) {

		Log.debugLog(
			className,
			"getRunCommandInfo",
			"",
			"",
			"Method Started.");
		ArrayList lstRunCommandInfoDetails = null;
		try {
			long startTime = System.currentTimeMillis();

			lstRunCommandInfoDetails =
				new RunCommand().getRunCommandInfo();

			String time =
				rptUtilsBean.convertMilliSecToSecs(
					System.currentTimeMillis() - startTime);
			Log.debugLog(
				className,
				"getRunCommandInfo",
				"",
				"",
				"Time taken to execute command  "
					+ time
					+ " seconds.");
			return lstRunCommandInfoDetails;
		} catch (Exception ex) {
			String str = new String("Error in getRunCommandInfo.");
			Log.stackTraceLog(
				className,
				"getRunCommandInfo",
				"",
				"",
				"Exception in getRunCommandInfo() -",
				ex);
			return str;
		}

	}

	/**
	 * Replaces the two "date time" pairs at the end of the arguments with milliseconds.
	 */
	private static String changeArgs(String cmdArgs) {
		String newArgs = "";
		try {
			Log.debugLog(
				className,
				"changeArgs",
				"",
				"",
				"oldArgs = " + cmdArgs);

			String args[] = null;

			args = cmdArgs.split(" ");

			long startTime =
				getMilisecondsFromDateTime(
					(args[args.length - 2]
						+ " "
						+ args[args.length - 1])
						.trim());
			args[args.length - 2] = "" + startTime;
			args[args.length - 1] = "";

			long endTime =
				getMilisecondsFromDateTime(
					(args[args.length - 5]
						+ " "
						+ args[args.length - 4])
						.trim());
			args[args.length - 5] = "" + endTime;
			args[args.length - 4] = "";

			newArgs = rptUtilsBean.strArrayToStr(args, " ");

			Log.debugLog(
				className,
				"changeArgs",
				"",
				"",
				"newArgs = " + newArgs);

		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"changeArgs",
				"",
				"",
				"Exception - ",
				ex);
			newArgs = cmdArgs;
		}

		return newArgs;
	}

	private static long getMilisecondsFromDateTime(String date_time) {
		long miliseconds = 0;
		try {
			Log.debugLog(
				className,
				"getMilisecondsFromDateTime",
				"",
				"",
				"dateTime = " + date_time);

			String cmdName = "date";
			String cmdStr = " -d \"" + date_time + "\" +%s";

			String user = "netstorm";
			String prefix = "root";

			String output =
				new CmdExec()
					.getResultByCommand(
						cmdName,
						cmdStr,
						1,
						user,
						prefix)
					.get(0)
					.toString();

			miliseconds = Long.parseLong(output) * 1000L;

			Log.debugLog(
				className,
				"getMilisecondsFromDateTime",
				"",
				"",
				"converted miliseconds = " + miliseconds);

		} catch (Exception ex) {
			Log.stackTraceLog(
				className,
				"getMilisecondsFromDateTime",
				"",
				"",
				"Exception - ",
				ex);
			miliseconds = new Date().getTime();
		}

		return miliseconds;
	}

	public static Object getAutoSensorData(Vector objVector) {
		Log.debugLog(
			className,
			"getAutoSensorData",
			"",
			"",
			"Method Started.");

		String str = null;
		try {
			long startTime = System.currentTimeMillis();
			String cmdName = objVector.get(1).toString();
			String cmdArgs = "";

			boolean isChartRefreshFeature =
				((Boolean) objVector.get(7)).booleanValue();

			if (isChartRefreshFeature)
				cmdArgs = objVector.get(2).toString();
			else
				cmdArgs = changeArgs(objVector.get(2).toString());

			String prefix = objVector.get(3).toString();

			String userDir = null;
			String user = null;

			Object temp = objVector.get(4);
			if (!(temp == null))
				userDir = temp.toString();

			temp = objVector.get(5);
			if (!(temp == null))
				user = temp.toString();

			int cmdExecutionTime =
				Integer.parseInt(objVector.get(6).toString());

			CmdExec cmd = new CmdExec();
			Vector vOutput =
				cmd.getAutoSensorData(
					prefix + cmdName,
					cmdArgs,
					cmdExecutionTime,
					userDir,
					user);

			String time =
				rptUtilsBean.convertMilliSecToSecs(
					System.currentTimeMillis() - startTime);

			Log.debugLog(
				className,
				"getAutoSensorData",
				"",
				"",
				"Time taken to execute command "
					+ cmdName
					+ " = "
					+ time
					+ " seconds.");
			return vOutput;
		} catch (Exception ex) {
			str = new String("Error in getting AutoSensor Data.");
			Log.stackTraceLog(
				className,
				"getAutoSensorData",
				"",
				"",
				"Exception in getAutoSensorData - ",
				ex);
			return null;
		}
	}
	
}
