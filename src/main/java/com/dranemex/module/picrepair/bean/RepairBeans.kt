package com.dranemex.module.picrepair.bean

// The bodies of PicRepairApi's calls. The repair screens fill and read the first five; the
// others have no caller that reads them yet, so they carry no fields.

/** A1111 "extras": the picture (base64) and how many times larger it is to come back. */
class ExtraSingleImageRequest(val image: String, val upscaling_resize: Float)

/** The repaired picture, base64. */
class ExtraSingleImageResponse(val image: String?)

/** A1111 progress: 0..1 of the running job, and what it is doing. */
class ProgressResponse(val progress: Double, val textinfo: String?)

/** A paid repair task: the function it comes from and the picture's file name. */
class NewRepairTaskRequest(val funcFrom: String, val fileName: String)

/** The consumed repair task, or no task and the server's reason. */
class RepairTaskResponse(val code: Int, val msg: String?, val data: Task?) {
    class Task(val id: Long)
}

class AccelerateRequest
class AccelerateResponse
class FindRepairTaskRequest
class FindRepairTaskResponse
class FindSingleRepairTaskResponse
class ImageUploadResponse
class UploadImageAliyunData
