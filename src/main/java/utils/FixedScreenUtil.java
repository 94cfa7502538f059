/*
 * Serializes objects with Java object streams into files named screenName.ser inside a per-office
 * folder under a relative screens root, and later reads, tests for or removes them. Every office
 * and screen name a caller passes is checked by resolveInside before use, so a name cannot reach
 * outside its parent folder. storeScreen creates the folders on first use. The other methods treat
 * a missing office folder as having no screens. Failures are logged and then raised as
 * LeadsException, and the methods share nothing but the logger and this folder layout.
 */
package utils;

import exception.LeadsException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * FixedScreenUtil stores, lists, checks and deletes serialized screen objects on the server disk,
 * kept per office under the screens directory.
 */
public class FixedScreenUtil {
    private static Category cat = Category.getInstance(FixedScreenUtil.class.getName());
    /**
     * Every screen file carries this suffix, and getScreensForOffice recovers the map key by
     * cutting the name at its last dot.
     */
    private final static String FILE_EXT = ".ser";
    /**
     * A relative path, so the root is resolved against the working directory of the process.
     */
    private final static String SCREEN_DIR = "screens";

    /**
     * Gets ScreenName and corresponding Object and stores it in a File on the disk for the office
     * @param screenObject
     * @param officeCode
     * @param screenName
     * @exception LeadsException
     */
    public static void storeScreen(Object screenObject, String officeCode,
                                   String screenName) throws LeadsException {
        // A null object or screen name is refused before the disk is touched; officeCode is not
        // checked here, and a null one reaches resolveInside as the text null.
        if (screenObject == null || screenName == null) {
            throw new LeadsException("Either the Object given or  screen Name is null");
        }

        File objFile = null;
        ObjectOutputStream objOut = null;
        try {


            // This only tests whether the office folder exists; resolveInside works on canonical
            // paths, so neither folder has to exist yet.
            objFile = resolveInside(new File(SCREEN_DIR), officeCode); // check for the office directory

            if (objFile.exists()) { // office directory exists
            	
                objFile = resolveInside(objFile, screenName + FILE_EXT);
            } else {

                // The results of mkdir are not checked; if a folder cannot be made, opening the
                // FileOutputStream fails and the IOException branch reports it.
                objFile = new File(SCREEN_DIR);
                objFile.mkdir(); // create screen dir
                objFile = resolveInside(objFile, officeCode);

                if (!objFile.exists()) { // create office dir

                    objFile.mkdir();
                }

                objFile = resolveInside(objFile, screenName + FILE_EXT);
            }

            cat.debug("Final File Object : " + objFile.toString());
            // FileOutputStream creates or truncates the file, so storing under an existing screen
            // name replaces the old object; an object that is not Serializable makes writeObject
            // throw NotSerializableException, which is an IOException.
            objOut = new ObjectOutputStream(new FileOutputStream(objFile));
            objOut.writeObject(screenObject);

        } catch (IOException ioe) {

            cat.error("IOException occurred in storeScreen " +
                      ioe.getMessage());
            throw new LeadsException("IOException occurred in storeScreen" +
                                     ioe.getMessage());
        } catch (Exception ex) {

            cat.error("Exception occurred while writing Object to  file " +
                      ex.getMessage());
            throw new LeadsException("Exception occurred in storeScreen " +
                                     ex.getMessage());
        } finally {

            // Closing flushes the serialized bytes, and a failure here is raised as LeadsException
            // even after writeObject succeeded.
            try {
                if (objOut != null) {
                    objOut.close();
                }

            } catch (IOException ioe) {

                cat.error("IOException occurred while closing ObjectOutputStream " +
                          ioe.getMessage());
                throw new LeadsException("IOException occurred while closing ObjectOutputStream " +
                                         ioe.getMessage());
            }
        }
    }

    /**
     * Checks if File exists on the disk with that screen name for the given office.
     * @param officeCode
     * @param screenName
     * @return
     * @exception LeadsException
     */
    public static boolean checkScreenExists(String officeCode,
                                            String screenName) throws LeadsException {
        // Stays false unless both the office folder and screenName.ser exist; a missing office
        // folder returns false without checking the file.
        boolean screenExists = false;

        try {
            File objFile = resolveInside(new File(SCREEN_DIR), officeCode);
            if (objFile.exists()) {
                objFile = resolveInside(objFile, screenName + FILE_EXT);
                if (objFile.exists()) {
                    screenExists = true;
                }
            }

            return screenExists;
        } catch (Exception ex) {

            cat.error("IOException exception occurred in checkScreenExists" +
                      ex.getMessage());
            throw new LeadsException("IOException exception occurred in checkScreenExists " +
                                     ex.getMessage());
        }


    }

    /**
     * gets all the screens and the corresponding objects for the given office.
     * @param officeCode
     * @return
     * @exception LeadsException
     */
    public static HashMap getScreensForOffice(String officeCode) throws
        LeadsException {
        // Maps each screen name to its deserialized object, and comes back empty when the office
        // folder does not exist.
        HashMap userScreens = new HashMap();
        ObjectInputStream inStream = null;
        try {
            File screenDir = resolveInside(new File(SCREEN_DIR), officeCode);
            if (screenDir.exists()) {
                // Every entry in the folder is read as a screen, so a single entry that fails to
                // parse or read sends control to a catch block and no partial map is returned.
                String[] fileList = screenDir.list();
                for (int i = 0; i < fileList.length; i++) {
                    String screenName = "";
                    // For example, the listed file A12.ser gives the key A12; a name with no dot
                    // makes lastIndexOf return -1 and substring throw.
                    screenName = fileList[i].substring(0,
                        fileList[i].lastIndexOf("."));
                    File screenFile = new File(SCREEN_DIR +
                                               File.separator + officeCode +
                                               File.separator + screenName +
                            FILE_EXT);
                    // readObject needs the class of the stored object on the classpath, and a
                    // ClassNotFoundException goes to the generic catch.
                    inStream = new ObjectInputStream(new FileInputStream(screenFile));
                    Object obj = inStream.readObject();
                    userScreens.put(screenName, obj);
                    inStream.close();
                }
            }
        } catch (IOException ioe) {

            cat.error("IOException occurred while getting office screens " +
                      ioe.getMessage());
            throw new LeadsException("IOException occurred while getting  office screens " +
                                     ioe.getMessage());
        } catch (Exception ex) {

            cat.error("Exception occurred while getting user screens " +
                      ex.getMessage());
            throw new LeadsException("Exception occurred while getting office screens " +
                                     ex.getMessage());
        } finally {
            // closes the stream of a screen whose read failed
            try { if (inStream != null) inStream.close(); } catch (IOException ioe) { }
        }

        return userScreens;
    }

    /**
    * Deletes the Screen from the disk
    * @param officeCode
    * @param screenName
    */
    public static void deleteScreen(String officeCode,
                                    String screenName) throws LeadsException {
        try {
            // The office and the file name are each checked by resolveInside, so neither can point
            // outside its parent.
            File fileName = resolveInside(resolveInside(new File(SCREEN_DIR), officeCode),
                                          screenName + FILE_EXT);
            // Deleting a screen that is not there is not an error; one that stays is.
            if (fileName.exists() && !fileName.delete()) {
                throw new IOException("screen " + screenName + " could not be deleted");
            }
        } catch (Exception ioe) {

            cat.error("Exception occured while deleting screen " +
                      ioe.getMessage());
            throw new LeadsException("Exception occurred in deleteScreen " +
                                     ioe.getMessage());
        }
    }

    /**
     * Builds dir/name and returns it only when its canonical path lies strictly below the
     * canonical path of dir. For example, dir screens at /app/screens with the name ../x gives
     * /app/x, which lacks the /app/screens/ prefix and is rejected, while A1 gives /app/screens/A1
     * and passes. String.valueOf turns a null name into the text null instead of throwing.
     */
    private static File resolveInside(File dir, String name) throws IOException, LeadsException {
        File target = new File(dir, String.valueOf(name));
        String dirPath = dir.getCanonicalPath();
        if (!target.getCanonicalPath().startsWith(dirPath + File.separator)) {
            throw new LeadsException("Invalid screen path: " + name);
        }
        return target;
    }
}
