/*
 * Single operation that writes prepared data into a compressed archive file.
 */
package com.ibm.btb.tools.archive.extract.storage;

import com.ibm.btb.tools.archive.common.ArchiveException;

import java.io.IOException;

public interface ICreateCompressedFile
{
  abstract void writeDataIntoCompressedFile() throws IOException, ArchiveException;
}
