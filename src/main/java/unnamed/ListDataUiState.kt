package unnamed

/**
 * 分页请求的数据封装类
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val isRefresh: Boolean,
    val isFirstEmpty: Boolean,
    val currentPage: Int,
    val listData: List<T>?
)
