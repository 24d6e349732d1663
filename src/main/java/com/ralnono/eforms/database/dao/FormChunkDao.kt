/*
 * Tracks the chunks of each file in form_chunks, where chunkname holds the file name and chunkid
 * gives each chunk's position. The upload queries pick the lowest-numbered chunks whose uploaded
 * value is 0 or 2. updateChunk rewrites a chunk found by its primary key, and deleteByFileName
 * drops every chunk of a file.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ralnono.eforms.database.model.FileChunks

@Dao
interface FormChunkDao {

    /**
     * Returns at most one chunk, the one with the lowest chunkid still at 0 or 2; once it is
     * updated to another uploaded value, the next call returns the following chunk.
     */
    @Query("SELECT * FROM form_chunks where chunkname = :fileName AND uploaded IN (0,2) order By chunkid asc limit 1")
    fun getChunksByName(fileName:String):List<FileChunks>

    @Query("SELECT * FROM form_chunks where chunkname = :chunkName order By chunkid asc limit 1")
    fun getChunksByChunkName(chunkName:String):List<FileChunks>


    @Query("SELECT * FROM form_chunks where chunkname = :fileName order By chunkid asc")
    fun getChunksByNameOrderByAscChunkId(fileName:String):List<FileChunks>

    /**
     * Room expands the name list into IN, and limit caps the number of chunks taken across all
     * listed files, lowest chunkid first.
     */
    @Query("SELECT * FROM form_chunks where chunkname IN (:fileName) AND uploaded IN (0,2) order By chunkid asc limit :limit")
    fun getChunksByNameOrderByAscChunkId(fileName:ArrayList<String>,uploaded:String,limit:Int):List<FileChunks>

    @Query("SELECT * FROM form_chunks where chunkname = :fileName AND uploaded IN (0,2) order By chunkid asc limit :limit")
    fun getSingleChunksByNameOrderByAscChunkId(fileName:String,uploaded:String,limit:Int):FileChunks?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChunks(att: FileChunks)

    @Query("DELETE FROM form_chunks where chunkname = :fileName")
    fun deleteByFileName(fileName:String)

    @Query("SELECT * FROM form_chunks where chunkname = :fileName AND uploaded = :uploaded")
    fun getChunksByNameAndUploadStatus(fileName:String,uploaded:Long):List<FileChunks>

    @Query("SELECT * FROM form_chunks where chunkname = :chunkName")
    fun getChunksByNameAndChunkID(chunkName:String):List<FileChunks>

    @Update
    fun updateChunk( fileChunk: FileChunks)


}
