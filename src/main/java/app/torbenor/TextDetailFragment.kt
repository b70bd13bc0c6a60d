/*
 * Recognises text in an image whose path arrives in the activity intent, shows it in an editable
 * field and writes it to a file. initViews picks the engine from "POS_OCR_OPTION". With 0, the
 * image goes to the Google Cloud Vision REST API on an IO coroutine, and a non-null result is
 * followed by on-device ML Kit recognition whose text then replaces it. Any other value runs ML
 * Kit alone. On failure, both paths call viewModel.requestClose and showEmptyState. saveTextToFile
 * and exportTextFile write the field's text to ocr_data.txt under the app's files directory.
 */
package app.torbenor

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import app.binding.SearchBaseBinding
import app.extension.launchLifecycleMain
import app.ui.ocr.TextRecognitionViewModel
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.vision.v1.Vision
import com.google.api.services.vision.v1.VisionRequest
import com.google.api.services.vision.v1.VisionRequestInitializer
import com.google.api.services.vision.v1.model.AnnotateImageRequest
import com.google.api.services.vision.v1.model.AnnotateImageResponse
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse
import com.google.api.services.vision.v1.model.Feature
import com.google.api.services.vision.v1.model.Image
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.pqpo.smartcropperlib.SmartCropper
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

class TextDetailFragment : BaseBindingFragment<SearchBaseBinding>(TextDetailInflater) {

    companion object TextDetailInflater :
        (LayoutInflater) -> SearchBaseBinding {
        override fun invoke(inflater: LayoutInflater): SearchBaseBinding {
            return SearchBaseBinding.inflate(inflater)
        }
    }

    /**
     * Scoped to the hosting activity through Koin, so requestClose and _recognizedText reach state
     * shared with the screen.
     */
    val viewModel: TextRecognitionViewModel by activityViewModel()

    var ocrDir = ""

    var dataPath = ""

    /**
     * Defaults to 1, so a missing extra means local ML Kit recognition.
     */
    var ocrOption = 1

    override fun initArguments() {
    }

    /**
     * Holds the last text set by recognition or getText; typing in the field does not update it.
     */
    var recognizedText = ""
    var fileName = ""

    override fun initViews() {
        // The cast result is unused, but it throws ClassCastException unless the host is a
        // TextRecognitionActivity.
        activity as TextRecognitionActivity
        ocrDir = requireContext().filesDir.path + "/Ocr"
        dataPath = requireActivity().intent.getStringExtra("DATA_PATH") ?: ""
        ocrOption = requireActivity().intent.getIntExtra("POS_OCR_OPTION", 1)
        fileName = "ocr_data.txt"
        binding.editText.apply {
            // Every edit logs an analytics event, and the selection callback cancels the copy and
            // paste toolbar.
            addTextChangedListener(OcrTextWatcher(this@TextDetailFragment))
            setCustomSelectionActionModeCallback(EmptyActionModeCallback())
        }

        if (ocrOption == 0) {
            recognizeTextRemote(dataPath)
        } else {
            recognizeTextLocal(dataPath)
        }
    }

    fun recognizeTextRemote(imagePath: String) {
        // lifecycleScope and binding are used below, so nothing runs once the fragment is
        // detached.
        if (!isAdded) return

        // The field stays disabled until a result or the empty state replaces it.
        binding.editText.isEnabled = false

        val httpTransport = NetHttpTransport()
        val jsonFactory = GsonFactory.getDefaultInstance()
        val urlString = "https://vision.googleapis.com/"

        val builder = Vision.Builder(
            httpTransport,
            jsonFactory,
            urlString,
            "",
            null,
            false
        )
        builder.setBatchPath("batch")
        // The initializer adds the key returned by SmartCropper.getApiKey() to each request this
        // client initializes.
        val vision = builder.setVisionRequestInitializer(VisionRequestInitializer(SmartCropper.getApiKey())).build()

        // File and network I/O run off the main thread, and the coroutine is cancelled with the
        // fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val file = File(imagePath)
                // Read the whole image file into memory
                var input: FileInputStream? = null
                // The finally block closes the stream even when reading fails; a read error still
                // reaches the outer catch, while a close error is ignored.
                val bytes: ByteArray = try {
                    input = FileInputStream(file)
                    val output = ByteArrayOutputStream()
                    input.copyTo(output)
                    output.toByteArray()
                } finally {
                    try {
                        input?.close()
                    } catch (_: IOException) {
                    }
                }
                val img = Image()
                // Stores the bytes base64-encoded in the request body.
                img.encodeContent(bytes)
                val request = AnnotateImageRequest()
                request.setImage(img)
                request.setFeatures(listOf(Feature().setType("DOCUMENT_TEXT_DETECTION")))
                val batchRequest = BatchAnnotateImagesRequest()
                batchRequest.setRequests(listOf(request))
                // The POST to v1/images:annotate is built by hand, so vision.initialize must run
                // before execute for the key to be attached.
                val annotateRequest2 = VisionRequest(
                    vision,
                    "POST",
                    "v1/images:annotate",
                    batchRequest,
                    BatchAnnotateImagesResponse::class.java
                )
                vision.initialize(annotateRequest2)
                val response = annotateRequest2.execute() as BatchAnnotateImagesResponse
                // The batch holds one request, so only the first response is read; an empty list
                // throws and ends in the catch below.
                val annotateReponse = response.responses[0] as AnnotateImageResponse
                val fat = annotateReponse.fullTextAnnotation
                // View updates go back to the main thread.
                launchLifecycleMain {
                    if (fat != null) {
                        binding.layoutEmpty.visibility = View.GONE
                        binding.editText.visibility = View.VISIBLE
                        binding.editText.isEnabled = true
                        recognizedText = fat.text
                        Log.e("TAN", "getOcrFromCache: 2 text = ${recognizedText}")
                        binding.editText.setText(fat.text)
                        // ML Kit then runs on the same image, disables the field again, and on
                        // success overwrites both the field and recognizedText with its own
                        // result.
                        recognizeTextLocal(imagePath)
                    } else {
                        viewModel.requestClose()
                        showEmptyState()
                    }
                }

            } catch (e: Exception) {
                launchLifecycleMain {
                    viewModel.requestClose()
                    showEmptyState()
                }
            }
        }
    }

    /**
     * Nhận diện dạng text
     */
    fun recognizeTextLocal(imagePath: String) {
        // Returns early unless isActive is true.
        if (!isActive) return
        try {
            binding.editText.isEnabled = false
            val file = File(imagePath)
            val image = InputImage.fromFilePath(requireContext(), Uri.fromFile(file))
            // The result arrives asynchronously through the task listeners. A failure closes the
            // screen and shows the empty state, as an exception here does.
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(image)
                .addOnSuccessListener { visionText ->

                    binding.apply {
                        layoutEmpty.visibility = View.GONE
                        editText.visibility = View.VISIBLE
                        editText.isEnabled = true
                        recognizedText = visionText.text
                        editText.setText(visionText.text)
                    }
                }
                .addOnFailureListener { e ->
                    Log.d("LAM", "getTextResult:Failure " + e.message)
                    // The listener can fire after the fragment is detached, so the view model and
                    // views are touched only while it is attached.
                    if (isAdded) {
                        viewModel.requestClose()
                        showEmptyState()
                    }
                }
                .addOnCompleteListener {
                }
                .addOnCanceledListener {
                }

        } catch (e: Exception) {
            Log.d("LAM", "getTextResult:Exception " + e.message)
            if (isAdded) {
                viewModel.requestClose()
                showEmptyState()
            }
        }
    }

    /**
     * Replaces only the first line of the file with the field text and keeps the rest. For
     * example, if the file holds "a", "b" and the field holds "x\ny", lines becomes ["x\ny", "b"]
     * and the file ends up as x, y, b.
     */
    fun saveTextToFile() {
        val folder = File(ocrDir)
        if (!folder.exists()) {
            folder.mkdirs()
        }

        val file = File(folder, fileName)
        // With null text it returns before writing, though the folder may already have been
        // created.
        val fileData: String = binding.editText.text?.toString() ?: return
        val path = file.path
        try {
            val fileToWrite = File(path)
            if (!fileToWrite.exists()) {
                fileToWrite.createNewFile()
            }
            val lines: MutableList<String> = ArrayList()
            FileReader(fileToWrite).use { fileReader ->
                BufferedReader(fileReader).use { bufferedReader ->
                    var line: String?
                    while (bufferedReader.readLine().also { line = it } != null) {
                        lines.add(line!!)
                    }
                }
            }
            // A new, empty file yields no lines, so index 0 is made to exist before it is
            // assigned.
            while (lines.size < 1) {
                lines.add("")
            }
            lines[0] = fileData
            // FileWriter without append truncates the file, so the whole list is rewritten.
            FileWriter(fileToWrite.absoluteFile).use { writer ->
                BufferedWriter(writer).use { bufferedWriter ->
                    for (line in lines) {
                        bufferedWriter.write(line)
                        bufferedWriter.newLine()
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * After saveTextToFile has merged into ocr_data.txt, the same file is deleted and rewritten
     * with just the field text.
     */
    fun exportTextFile(isChat: Boolean) {
        if (!isActive) return
        saveTextToFile()
        val folder = File(ocrDir)

        if (!folder.exists()) {
            folder.mkdirs()
        }

        val file = File(folder, fileName)
        if (file.exists()) {
            DocumentFileUtils.deleteIfExists(file)
        }

        // With no text, the screen closes without writing anything.
        val fileData: String = binding.editText.text?.toString()
         ?: run {
            viewModel.requestClose()
            return}

        val context = requireContext()
        context.apply {
            val outputFile = File(file.absolutePath)
            try {
                if (!outputFile.exists()) {
                    outputFile.createNewFile()
                }
                val writer = BufferedWriter(FileWriter(outputFile.absoluteFile))
                // Writes the text with no trailing newline; use closes the writer even if the
                // write fails.
                writer.use { it.write(fileData) }
                sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(outputFile)
                    )
                )
                // In chat mode, the file path is posted to the view model and the method returns
                // before requestClose. Otherwise, and also after an IOException, the screen
                // closes.
                if (isChat) {
                    viewModel._recognizedText.postValue(file.path)
                    return
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        viewModel.requestClose()
    }

    /**
     * Shows text handed over by the screen: the recognised text, its translation, or the text in
     * the chosen language.
     */
    fun getText(text: String) {
        // Only this entry point updates recognizedText; the translated and language variants just
        // replace the field.
        recognizedText = text
        binding.editText.setText(text)
    }

    fun getTranslatedText(text: String) = binding.editText.setText(text)

    fun getResultLanguage(text: String) = binding.editText.setText(text)

    /**
     * Does nothing while the fragment has no view.
     */
    fun deleteSelectedPortions() { if (view != null) binding.editText.clearFocus() }

    fun showEmptyState() {
        try {
            // A logging failure is ignored so that the views still switch.
            analyticsService.logEvent("OCRScr_Empty_Show")
        } catch (_: Exception) {
        }
        val layoutEmpty = binding.layoutEmpty
        val editText = binding.editText
        // Hides and disables the field so that no input goes into an empty result.
        layoutEmpty.visibility = View.VISIBLE
        editText.visibility = View.GONE
        editText.isEnabled = false
    }

}
